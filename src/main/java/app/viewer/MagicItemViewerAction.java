/*
 * No-argument action for the viewer whose behaviour depends on which constructor built it. Mode 0
 * hands a ReelClickCoroutine to s20.h0_2.t along with the view model's scope, then opens templates
 * with the animate string as title. Mode 1 opens the picker for the current MagicItem. Both read
 * the state when invoked, not when constructed, and both return Unit.
 */
package app.viewer;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsScreen;
import app.domain.entities.MagicItem;
import app.valbeza.R;
import app.navigation.ChatRouter;
import app.navigation.ChatRouterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagicItemViewerAction implements Function0 {
    public final int mode;
    public final State state;
    public final ViewerFragment fragment;

    /**
     * The (fragment, state) order selects mode 0, where the state must hold CategoryArguments or
     * null, or the cast throws.
     */
    public MagicItemViewerAction(ViewerFragment viewerFragment, State state) {
        this.mode = 0;
        this.fragment = viewerFragment;
        this.state = state;
    }

    /**
     * The same parameters in reverse order select mode 1, where the state must hold a MagicItem or
     * null.
     */
    public MagicItemViewerAction(State state, ViewerFragment viewerFragment) {
        this.mode = 1;
        this.state = state;
        this.fragment = viewerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        ViewerFragment viewerFragment = this.fragment;
        State state = this.state;
        switch (i) {
            case 0:
                MagicViewModel viewModel = viewerFragment.getViewModel();
                viewModel.getClass();
                s20.h0_2.t(ViewModelKt.getViewModelScope(viewModel), null, null, new ReelClickCoroutine(viewModel, null, 1), 3);
                ChatRouter navigator = viewerFragment.getNavigator();
                String string = viewerFragment.getString(R.string.animate);
                CategoryArguments categoryArguments = (CategoryArguments) state.getValue();
                // When the state holds no CategoryArguments, null is passed in place of its inner
                // string; the screen tag is VIEWER in both modes.
                ChatRouterKt.openTemplates(navigator, null, null, categoryArguments != null ? (String) categoryArguments.getState().getValue() : null, null, string, false, AnalyticsScreen.VIEWER);
                break;
            default:
                MagicItem magicItem = (MagicItem) state.getValue();
                // A null item makes mode 1 do nothing. Default also catches any mode other than 0,
                // though the constructors set only 0 or 1.
                if (magicItem != null) {
                    ChatRouterKt.openPicker(viewerFragment.getNavigator(), magicItem, AnalyticsScreen.VIEWER, null, false);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
