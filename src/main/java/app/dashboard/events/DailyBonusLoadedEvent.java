/*
 * DashboardEvent that carries one boolean, available, and compares by value: two events are equal
 * exactly when their flags match, and Boolean.hashCode keeps equal events hashing alike.
 */
package app.dashboard.events;

import com.google.android.gms.internal.measurement.b2_2;

public final class DailyBonusLoadedEvent implements DashboardEvent {
    public final boolean available;

    public DailyBonusLoadedEvent(boolean available) {
        this.available = available;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyBonusLoadedEvent)) {
            return false;
        }
        // The instanceof check above guarantees this cast succeeds for any argument that reaches
        // here.
        return this.available == ((DailyBonusLoadedEvent) obj).available;
    }

    public int hashCode() {
        return Boolean.hashCode(this.available);
    }

    public String toString() {
        return b2_2.l(new StringBuilder("DailyBonusLoaded(available="), this.available, ')');
    }
}
