package app.data.flow;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLaunch;

import loading.LoadingActions;

import magicstate.ErrorState;
import magicstate.HideEvent;
import magicstate.MagicDestinations;

import navigation.Navigation;

import app.navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of the fragment's actions, picked by kind.
public final class ScreenActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 4 pick fixed actions, and any other value reads the
     * subtags argument.
     */
    public final int kind;
    public final MagicComposeFragment fragment;

    public ScreenActionLambda(MagicComposeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Actions return Unit; kind 4 and above return a string or null instead.
        switch (kind) {
            case 0:
                Navigation.navigate(this.fragment.getNavigator(), MagicDestinations.entry);
                return Unit.INSTANCE;
            case 1:
                {
                    MagicViewModel viewModel = this.fragment.getViewModel();
                    // Only an error state launches the extra view-model job; the reload below runs
                    // for every state.
                    if (viewModel.screenState.state.getValue() instanceof ErrorState) {
                        CoroutineLaunch.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new MagicViewModelJob(viewModel, null, 13), 3);
                    }
                    LoadingActions.reload(viewModel.loader);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MagicComposeFragment fragment = this.fragment;
                    // The hide event goes out before the navigation bar is hidden.
                    fragment.getViewModel().events.send(HideEvent.INSTANCE);
                    ((AppNavigator) fragment.getNavigator()).setNavigationVisible(false);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Activity activity = this.fragment.getActivity();
                    // getActivity is null while the fragment is detached; then nothing happens.
                    if (activity != null) {
                        activity.moveTaskToBack(true);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    BaseBundle arguments = this.fragment.getArguments();
                    // Null when the fragment has no arguments or no tags entry.
                    return arguments != null ? arguments.getString("tags") : null;
                }
            default:
                {
                    BaseBundle arguments = this.fragment.getArguments();
                    return arguments != null ? arguments.getString("subtags") : null;
                }
        }
    }
}
