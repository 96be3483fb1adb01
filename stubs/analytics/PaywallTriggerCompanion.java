// Stand-in: the help-desk SDK's listener of the app going to the foreground and the background, under the made-up
// name analytics.PaywallTriggerCompanion; it keeps the state and how often the app came to the foreground.
package analytics;

public final class PaywallTriggerCompanion {
    public final int kind;
    public volatile boolean foreground;
    public volatile int foregroundCount;

    public PaywallTriggerCompanion(int kind) {
        this.kind = kind;
    }

    public void onForeground() {
        if (!foreground) {
            foreground = true;
            foregroundCount++;
        }
    }

    public void onBackground() {
        foreground = false;
    }
}
