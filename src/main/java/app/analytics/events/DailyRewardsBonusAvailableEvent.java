/*
 * Parameterless event named "daily_rewards_bonus_available"; its one shared instance prints as
 * "DailyRewardsBonusAvailable".
 */
package app.analytics.events;

public final class DailyRewardsBonusAvailableEvent extends AnalyticsEvent {
    public static final DailyRewardsBonusAvailableEvent instance = new DailyRewardsBonusAvailableEvent("daily_rewards_bonus_available");
    public DailyRewardsBonusAvailableEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyRewardsBonusAvailableEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 484401465;
    }
    @Override
    public String toString() {
        return "DailyRewardsBonusAvailable";
    }
}
