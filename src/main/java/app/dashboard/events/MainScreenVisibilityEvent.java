/*
 * DashboardEvent holding one visibility flag, compared and hashed by value, so two events built
 * with the same flag are equal.
 */
package app.dashboard.events;

import com.google.android.gms.internal.measurement.b2_2;

public final class MainScreenVisibilityEvent implements DashboardEvent {
    public final boolean visible;

    public MainScreenVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainScreenVisibilityEvent)) {
            return false;
        }
        return this.visible == ((MainScreenVisibilityEvent) obj).visible;
    }

    public int hashCode() {
        return Boolean.hashCode(this.visible);
    }

    public String toString() {
        // The text starts with MainScreenVisibilityChanged rather than the class name, so match
        // that prefix when reading its output.
        return b2_2.l(new StringBuilder("MainScreenVisibilityChanged(visible="), this.visible, ')');
    }
}
