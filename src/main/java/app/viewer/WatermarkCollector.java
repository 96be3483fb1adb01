/*
 * Turns viewer events into navigation: kind 0 opens the paywall for a PaywallTrigger, any other
 * kind opens the share and save screen for a ViewerType together with the fragment's magic. Both
 * branches read the DashboardActions content and return Unit without suspending.
 */
package app.viewer;

import app.analytics.events.PaywallTrigger;
import app.analytics.events.ViewerType;
import app.media.DashboardActions;
import app.navigation2.AppNavigator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WatermarkCollector implements FlowCollector {
    public final int kind;
    public final ViewerFragment fragment;

    public WatermarkCollector(ViewerFragment viewerFragment, int kind) {
        this.kind = kind;
        this.fragment = viewerFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                PaywallTrigger paywallTrigger = (PaywallTrigger) ((DashboardActions) obj).getContent();
                // A null content skips navigation, so nothing is opened for that item; the paywall
                // is opened with false as its second argument.
                if (paywallTrigger != null) {
                    ((AppNavigator) this.fragment.getNavigator()).openPaywall(paywallTrigger, false);
                }
                return Unit.INSTANCE;
            default:
                // The viewer type's key, not the object itself, is what openShareSave receives.
                ViewerType viewerType = (ViewerType) ((DashboardActions) obj).getContent();
                if (viewerType != null) {
                    ViewerFragment viewerFragment = this.fragment;
                    ((AppNavigator) viewerFragment.getNavigator()).openShareSave(viewerType.getKey(), viewerFragment.getMagic());
                }
                return Unit.INSTANCE;
        }
    }
}
