/*
 * Acts as a no-argument action bound to a SearchComposeFragment. It records a SearchLeaveEvent
 * with the current search query, then navigates up through the fragment's navigator.
 */
package app.valbeza.screens;

import app.analytics.events.SearchLeaveEvent;

import app.navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitQueryAction implements Function0 {
    public final int kind;
    public final SearchComposeFragment owner;

    public EmitQueryAction(SearchComposeFragment searchComposeFragment, int i) {
        this.kind = i;
        this.owner = searchComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 and every other kind run identical steps, so kind does not change what happens.
        switch (this.kind) {
            case 0:
                SearchComposeFragment searchComposeFragment = this.owner;
                DashboardViewModel viewModel = searchComposeFragment.getViewModel();
                // The query is read from the view model's flow when the action fires, before
                // navigation leaves the screen. getNavigator must return an AppNavigator or the
                // cast below fails.
                viewModel.analyticsRepository.track(new SearchLeaveEvent(viewModel.getSearchQueryFlow().getValue()));
                ((AppNavigator) searchComposeFragment.getNavigator()).navigateUp();
                return Unit.INSTANCE;
            default:
                SearchComposeFragment searchComposeFragment2 = this.owner;
                DashboardViewModel viewModel2 = searchComposeFragment2.getViewModel();
                viewModel2.analyticsRepository.track(new SearchLeaveEvent(viewModel2.getSearchQueryFlow().getValue()));
                ((AppNavigator) searchComposeFragment2.getNavigator()).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
