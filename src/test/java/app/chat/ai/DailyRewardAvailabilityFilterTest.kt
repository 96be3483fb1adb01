package app.chat.ai

import app.analytics.events.AccountStatus
import app.analytics.events.DailyRewardStatus
import app.domain.entities.DailyReward
import media.Empty
import media.Success
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The daily rewards show only for a premium feature on an active subscription with a reward left to claim. */
class DailyRewardAvailabilityFilterTest {
    private val filter = DailyRewardAvailabilityFilter()

    private fun reward(status: DailyRewardStatus) = DailyReward(1, "r1", "day_1.png", "Day 1", 5, status)

    @Test
    fun anActiveSubscriberWithAnAvailableRewardSeesThem() {
        val rewards = Success(listOf(reward(DailyRewardStatus.CLAIMED), reward(DailyRewardStatus.AVAILABLE)))
        assertTrue(filter(true, AccountStatus.ACTIVE, rewards))
    }

    @Test
    fun eachMissingConditionHidesThem() {
        val available = Success(listOf(reward(DailyRewardStatus.AVAILABLE)))
        assertFalse(filter(false, AccountStatus.ACTIVE, available))
        assertFalse(filter(true, AccountStatus.TRIAL, available))
        assertFalse(filter(true, AccountStatus.ACTIVE, Success(listOf(reward(DailyRewardStatus.CLAIMED)))))
        assertFalse(filter(true, AccountStatus.ACTIVE, Empty))
    }
}
