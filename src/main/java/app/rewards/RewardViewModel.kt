package app.rewards

import androidx.lifecycle.ViewModel
import app.domain.repositories.AnalyticsRepository
import kotlinx.coroutines.flow.StateFlow
import app.interop.CoinsRepository
import app.account.RewardsRepository

class RewardViewModel : ViewModel {
    val analyticsRepository: AnalyticsRepository
    val rewardRepository: RewardsRepository
    val coinsRepository: CoinsRepository
    val rewardsFlow: StateFlow<*>

    constructor(
        analyticsRepository: AnalyticsRepository,
        rewardRepository: RewardsRepository,
        coinsRepository: CoinsRepository,
    ) : super() {
        this.analyticsRepository = analyticsRepository
        this.rewardRepository = rewardRepository
        this.coinsRepository = coinsRepository
        // This holds whatever rewardRepository.rewards returned at construction. The property is
        // not read again.
        rewardsFlow = rewardRepository.rewards
    }
}
