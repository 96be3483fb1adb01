/*
 * Parameterless event named "daily_rewards_button_tapped"; its single shared instance prints as
 * "DailyRewardsButtonTapped".
 */
package app.analytics.events;

public final class DailyRewardsButtonTappedEvent extends AnalyticsEvent {
    public static final DailyRewardsButtonTappedEvent instance = new DailyRewardsButtonTappedEvent("daily_rewards_button_tapped");
    public DailyRewardsButtonTappedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyRewardsButtonTappedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -1243358227;
    }
    @Override
    public String toString() {
        return "DailyRewardsButtonTapped";
    }
}
