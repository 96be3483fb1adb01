/*
 * Exposes the repository's rewards as a StateFlow and runs reloads and claims in viewModelScope.
 * Loading and retrying both reload without a claim, while a claim passes the reward's id to the
 * same load path.
 */
package app.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ai.DispatchCoroutine
import app.domain.entities.DailyReward
import app.domain.repositories.AnalyticsRepository
import events.DailyRewardClaimed
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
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
        // The flow is the repository's own, so every reward state the UI sees comes from
        // RewardsRepository.
        rewardsFlow = rewardRepository.rewards
    }

    fun loadDailyBonus() = load(null)

    fun retryReloadDailyBonus() = load(null)

    /** The claim, then its event and the coins refreshed (DispatchCoroutine kind 3), as TaskContinuation kind 24 does them. */
    fun claimReward(reward: DailyReward) = load(reward)

    /** A failure is in [rewardsFlow] (the sheet shows it with a retry) and logged. */
    private fun load(claimed: DailyReward?) {
        // Each call launches a separate coroutine, and overlapping calls are not merged.
        viewModelScope.launch {
            try {
                rewardRepository.loadRewards(claimed?.id)
                // The claim event and the follow-up run only after loadRewards returns without
                // throwing.
                if (claimed != null) {
                    analyticsRepository.logEvent(DailyRewardClaimed(claimed.day))
                    DispatchCoroutine(this@RewardViewModel, null, 3)()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the ViewModel stops the coroutine
                // instead of logging an error.
                throw e
            } catch (e: Exception) {
                // Any other exception is logged and swallowed, so callers never see it.
                analyticsRepository.logError("Couldn't load rewards", e)
            }
        }
    }
}
