/*
 * Decides whether a daily reward is offered: the premium feature is on, the account is ACTIVE, and
 * a loaded reward is marked AVAILABLE.
 */
package app.chat.ai

import app.analytics.events.AccountStatus
import app.analytics.events.DailyRewardStatus
import app.domain.entities.DailyReward
import media.Outcome
import media.Success

class DailyRewardAvailabilityFilter {
    /**
     * Order matters here: data is cast to rewards only after freeRewards is known to be a Success.
     */
    operator fun invoke(premiumFeature: Boolean, accountStatus: AccountStatus, freeRewards: Outcome): Boolean =
        premiumFeature
                && accountStatus == AccountStatus.ACTIVE
                && freeRewards is Success
                && (freeRewards.data as Iterable<DailyReward>).any { it.status == DailyRewardStatus.AVAILABLE }
}
