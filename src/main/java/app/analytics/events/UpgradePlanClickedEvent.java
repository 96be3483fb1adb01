/*
 * Parameterless event named "upgrade_plan_clicked"; its one shared instance prints as
 * "UpgradePlanClicked".
 */
package app.analytics.events;

public final class UpgradePlanClickedEvent extends AnalyticsEvent {
    public static final UpgradePlanClickedEvent instance = new UpgradePlanClickedEvent("upgrade_plan_clicked");
    public UpgradePlanClickedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpgradePlanClickedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -769959642;
    }
    @Override
    public String toString() {
        return "UpgradePlanClicked";
    }
}
