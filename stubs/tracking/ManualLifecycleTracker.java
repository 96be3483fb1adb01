// Stand-in: the help-desk SDK's manual lifecycle tracking (the host app reports foreground and background itself),
// under the made-up name tracking.ManualLifecycleTracker.
package tracking;

import analytics.PaywallTriggerCompanion;

public final class ManualLifecycleTracker {
    public final PaywallTriggerCompanion listener;

    public ManualLifecycleTracker(PaywallTriggerCompanion listener) {
        this.listener = listener;
    }

    public void onAppForeground() {
        listener.onForeground();
    }

    public void onAppBackground() {
        listener.onBackground();
    }
}
