/*
 * Defines the dashboard error screen state, with a shared INSTANCE built with key dashboard_error
 * and enabled set to false. equals accepts any DashboardErrorState and hashCode is a constant, so
 * a separately constructed instance still equals and hashes like INSTANCE.
 */
package app.home.items;

public final class DashboardErrorState extends ScreenState {
    public static final DashboardErrorState INSTANCE = new DashboardErrorState("dashboard_error", false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1260548996;
    }

    @Override
    public final String toString() {
        // The text returned here is a readable name and differs from the key passed to the parent.
        return "DashboardError";
    }

    public DashboardErrorState(String key, boolean enabled) {
        super(key, enabled);
    }
}
