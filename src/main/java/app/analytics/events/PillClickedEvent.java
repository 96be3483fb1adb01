/*
 * Parameterless event named "pill_clicked"; its shared instance prints as "PillClicked".
 */
package app.analytics.events;

public final class PillClickedEvent extends AnalyticsEvent {
    public static final PillClickedEvent instance = new PillClickedEvent("pill_clicked");
    public PillClickedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PillClickedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 441163018;
    }
    @Override
    public String toString() {
        return "PillClicked";
    }
}
