/*
 * Event carrying the claimed day, sent under "daily_rewards_bonus_claimed" with a "day_number"
 * parameter; equality, hash and text all follow dayNumber alone.
 */
package app.analytics.events;

import app.ui.compose.CommonHelpers;
import app.ui.holder.Utils;

public final class DailyRewardsBonusClaimedEvent extends AnalyticsEvent {
    public final int dayNumber;

    public DailyRewardsBonusClaimedEvent(int dayNumber) {
        // The day is held twice: as a decimal string in the parameter map (day 3 gives "3") and as
        // the int field that equals compares.
        super("daily_rewards_bonus_claimed", Utils.singletonMapOf("day_number", String.valueOf(dayNumber)));
        this.dayNumber = dayNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyRewardsBonusClaimedEvent)) return false;
        DailyRewardsBonusClaimedEvent that = (DailyRewardsBonusClaimedEvent) other;
        return dayNumber == that.dayNumber;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(dayNumber);
    }

    @Override
    public String toString() {
        return CommonHelpers.appendIntChar(new StringBuilder("DailyRewardsBonusClaimed(dayNumber="), dayNumber, ')');
    }
}
