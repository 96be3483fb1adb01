/*
 * Parameterless event named "reinstalled_app"; its shared instance prints as "ReinstalledApp".
 */
package app.analytics.events;

public final class ReinstalledAppEvent extends AnalyticsEvent {
    public static final ReinstalledAppEvent instance = new ReinstalledAppEvent("reinstalled_app");
    public ReinstalledAppEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReinstalledAppEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 810087454;
    }
    @Override
    public String toString() {
        return "ReinstalledApp";
    }
}
