/*
 * Runs one of three navigation actions chosen by kind, reading the needed value from a State at
 * the moment of the call. Kind 0 reports a navigate event and opens the paywall for the pill's
 * trigger. Kind 1 opens the current MagicItem if there is one. Any other kind either returns to
 * the Profile destination or navigates to it, depending on a Boolean. All navigation goes through
 * the fragment's navigator cast to AppNavigator.
 */
package app.data.flow;

import androidx.compose.runtime.State;

import app.domain.entities.MagicItem;

import app.dashboard.state.PillState;

import destinations.FeedDestination;

import magicstate.NavigateEvent;

import app.navigation.BaseFragment;
import app.media.DashboardActions;
import app.navigation.ChatRouterKt;
import app.analytics.events.UserFlow;

import app.navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagicStateCallback implements Function0 {
    /**
     * Selects the branch in invoke, and it also fixes the type the State must hold: PillState for
     * 0, MagicItem for 1 and Boolean for anything else.
     */
    public final int kind;
    public final State state;
    public final MagicComposeFragment fragment;

    /**
     * This two-argument constructor always builds a kind 1 callback, the MagicItem opener.
     */
    public MagicStateCallback(State state, MagicComposeFragment fragment) {
        kind = 1;
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0 or 1 falls to the default branch.
        switch (kind) {
            case 0:
                {
                    MagicComposeFragment fragment = this.fragment;
                    // The event is sent before navigation starts; the pill opens the paywall with its trigger.
                    fragment.getViewModel().get_dashboardEvent().setValue(new DashboardActions(NavigateEvent.INSTANCE));
                    ((AppNavigator) fragment.getNavigator()).openPaywall(((PillState) state.getValue()).getPaywallTrigger(), false);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // A null item makes the call do nothing; otherwise the item is opened with
                    // UserFlow.MAIN.
                    MagicItem value = (MagicItem) state.getValue();
                    if (value != null) {
                        ChatRouterKt.openMagicItem((AppNavigator) fragment.getNavigator(), value, UserFlow.MAIN);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unboxing means a null value here throws NullPointerException.
                    boolean profileOpen = (Boolean) state.getValue();
                    BaseFragment baseFragment = fragment;
                    // When the flag is true the navigator pops back to the existing Profile entry;
                    // when false it navigates to the Profile route as a new destination.
                    if (profileOpen) {
                        ((AppNavigator) baseFragment.getNavigator()).popBackTo(FeedDestination.Profile);
                    } else {
                        AppNavigator.navigateTo((AppNavigator) baseFragment.getNavigator(),
                                FeedDestination.Profile.route, null, 0, 62);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The general constructor takes the kind explicitly; note that its parameter order differs
     * from the other constructor.
     */
    public MagicStateCallback(MagicComposeFragment fragment, State state, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
    }
}
