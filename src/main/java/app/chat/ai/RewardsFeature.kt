package app.chat.ai

import app.account.FeatureFlagsStore
import app.account.PaywallController
import app.account.RewardsRepository
import app.analytics.events.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * The daily bonus's availability, as the start view model reads it: [DailyRewardAvailabilityFilter] over the
 * DailyRewards flag, the account's status and the rewards, which are loaded when collection starts.
 */
class RewardsFeature(
    paymentsRepository: PaywallController,
    private val rewardsRepository: RewardsRepository,
    experimentsRepository: FeatureFlagsStore,
) {
    private val filter = DailyRewardAvailabilityFilter()

    val isAvailable: Flow<Boolean> = combine(
        experimentsRepository.observeFlag(FeatureFlag.DailyRewards),
        paymentsRepository.paywallState,
        rewardsRepository.rewards,
    ) { enabled, status, rewards -> filter(enabled == true, status, rewards) }
        .onStart { rewardsRepository.checkAvailableRewards() }
}
