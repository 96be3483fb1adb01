/*
 * Parameterless event named "daily_rewards_popup_shown"; its single shared instance prints as
 * "DailyRewardsPopupShown".
 */
package app.analytics.events;

public final class DailyRewardsPopupShownEvent extends AnalyticsEvent {
    public static final DailyRewardsPopupShownEvent instance = new DailyRewardsPopupShownEvent("daily_rewards_popup_shown");
    public DailyRewardsPopupShownEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyRewardsPopupShownEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -476572908;
    }
    @Override
    public String toString() {
        return "DailyRewardsPopupShown";
    }
}
