/*
 * Performs one fragment-level action per kind. Kind 0 navigates to the main feed. Kind 1 refreshes
 * the dashboard, and reloads the library first when the screen is in an error state. Kind 2 sends
 * a hide event and hides navigation. Kind 3 sends the task to the back. Kinds 4 and above read a
 * string argument. Action kinds return Unit, while the argument kinds return a String or null, so
 * callers must treat the result by kind.
 */
package app.data.flow;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLaunch;

import app.media.DashboardActions;

import app.home.items.DashboardErrorState;
import magicstate.HideEvent;
import app.feed.FeedDestination;


import app.navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of the fragment's actions, picked by kind.
public final class ScreenActionLambda implements Function0 {
    public final int kind;
    public final MagicComposeFragment fragment;

    public ScreenActionLambda(MagicComposeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The kind is read on each call, so one instance always repeats the same action.
        switch (kind) {
            case 0:
                // Navigates to the main feed route through the fragment's navigator.
                AppNavigator.navigateTo((AppNavigator) this.fragment.getNavigator(), FeedDestination.Main.route, null, 0, 62);
                return Unit.INSTANCE;
            case 1:
                {
                    MagicDashboardViewModel viewModel = this.fragment.getViewModel();
                    // The library reload is launched only when the screen state is a
                    // DashboardErrorState. It runs in the view model's scope, so it outlives this
                    // call but not the view model.
                    if (viewModel.getScreenState().getValue() instanceof DashboardErrorState) {
                        CoroutineLaunch.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new LibraryLoadSuspend(viewModel, null, 13), 3);
                    }
                    // The refresh event is posted in every case, after any reload was launched,
                    // not after that reload finished.
                    viewModel.getScreenUiState().getValue().getRefreshItems().setValue(new DashboardActions(Unit.INSTANCE));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MagicComposeFragment fragment = this.fragment;
                    // The hide event is set before the navigation bar is hidden.
                    fragment.getViewModel().get_dashboardEvent().setValue(new DashboardActions(HideEvent.INSTANCE));
                    ((AppNavigator) fragment.getNavigator()).setNavigationVisible(false);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // A detached fragment has no activity, and then nothing happens.
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.moveTaskToBack(true);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Returns the "tags" argument, or null when the fragment has no arguments or
                    // no such key.
                    BaseBundle arguments = this.fragment.getArguments();
                    return arguments != null ? arguments.getString("tags") : null;
                }
            default:
                {
                    // Every kind above 4 reads "subtags" the same way, with null for missing
                    // arguments.
                    BaseBundle arguments = this.fragment.getArguments();
                    return arguments != null ? arguments.getString("subtags") : null;
                }
        }
    }
}
