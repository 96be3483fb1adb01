/*
 * Value event with one isFirstStart flag that implements StartupEvent rather than DashboardEvent,
 * unlike its neighbours in this package; equals and hashCode compare only that flag.
 */
package app.dashboard.events;

import com.google.android.gms.internal.measurement.b2_2;

public final class ReadyEvent implements StartupEvent {
    public final boolean isFirstStart;

    public ReadyEvent(boolean isFirstStart) {
        this.isFirstStart = isFirstStart;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyEvent)) {
            return false;
        }
        return this.isFirstStart == ((ReadyEvent) obj).isFirstStart;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isFirstStart);
    }

    public String toString() {
        return b2_2.l(new StringBuilder("Ready(isFirstStart="), this.isFirstStart, ')');
    }
}
