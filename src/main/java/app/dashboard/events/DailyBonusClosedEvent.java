/*
 * Marker DashboardEvent with no fields: equals accepts any instance of the class and hashCode is
 * fixed, so every instance, including the shared one, compares equal.
 */
package app.dashboard.events;

public final class DailyBonusClosedEvent implements DashboardEvent {
    public static final DailyBonusClosedEvent instance = new DailyBonusClosedEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyBonusClosedEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 565273245;
    }

    public String toString() {
        return "DailyBonusClosed";
    }
}
