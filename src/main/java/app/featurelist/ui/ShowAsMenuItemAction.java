/*
 * Runs one of three actions for the PaywallFragment it holds, chosen by a fixed index: reading a
 * menu-item flag, going to main or back, or logging a search tap and opening search.
 */
package app.featurelist.ui;

import android.os.BaseBundle;

import app.analytics.events.SearchTappedEvent;

import app.feed.FeedDestination;

import app.navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p10.l;

public final class ShowAsMenuItemAction implements Function0 {
    public final int index;
    public final PaywallFragment fragment;

    public ShowAsMenuItemAction(PaywallFragment paywallFragment, int i) {
        this.index = i;
        this.fragment = paywallFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                // With no arguments bundle the result is false, and getBoolean also yields false
                // for a missing key.
                return Boolean.valueOf(arguments != null ? arguments.getBoolean("showed_as_menu_item") : false);
            case 1:
                // lazyContent must hold a Boolean or the cast fails; true goes to main, false goes
                // up one level.
                if (((Boolean) this.fragment.lazyContent.getValue()).booleanValue()) {
                    ((AppNavigator) this.fragment.getNavigator()).navigateToMain();
                } else {
                    ((AppNavigator) this.fragment.getNavigator()).navigateUp();
                }
                return Unit.INSTANCE;
            // Every index other than 0 or 1 lands here, and the event is tracked before
            // navigating.
            default:
                ((BlurhashImageViewModel) ((l) this.fragment.viewModel).getValue()).analyticsRepository.track(SearchTappedEvent.instance);
                AppNavigator.navigateTo((AppNavigator) this.fragment.getNavigator(), FeedDestination.Search.route, null, 0, 62);
                return Unit.INSTANCE;
        }
    }
}
