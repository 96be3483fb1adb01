/*
 * DashboardEvent holding one enabled flag; equals and hashCode use only that flag.
 */
package app.dashboard.events;

import com.google.android.gms.internal.measurement.b2_2;

public final class SkipPaywallOnPushEvent implements DashboardEvent {
    public final boolean enabled;

    public SkipPaywallOnPushEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipPaywallOnPushEvent)) {
            return false;
        }
        return this.enabled == ((SkipPaywallOnPushEvent) obj).enabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public String toString() {
        // The text begins with SkipPaywallOnPushExpLoaded rather than the class name, so look for
        // that prefix when matching its output.
        return b2_2.l(new StringBuilder("SkipPaywallOnPushExpLoaded(enabled="), this.enabled, ')');
    }
}
