package app.chat.ai

import app.account.FeatureFlagsStore
import app.account.RewardsRepository
import app.analytics.events.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The daily bonus's availability, as the start view model reads it: true while the DailyRewards flag is on and one
 * of the rewards can be claimed (the rewards are reloaded each time the flag turns on).
 */
class RewardsFeature(
    private val rewardsRepository: RewardsRepository,
    experimentsRepository: FeatureFlagsStore,
) {
    val isAvailable: Flow<Boolean> = experimentsRepository.observeFlag(FeatureFlag.DailyRewards)
        .map { enabled -> enabled == true && rewardsRepository.checkAvailableRewards() }
}
