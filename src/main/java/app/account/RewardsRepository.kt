package app.account

import app.analytics.events.DailyRewardStatus
import app.data.impl.api.RewardsApi
import app.data.impl.api.models.toDomain
import app.domain.entities.DailyReward
import app.domain.repositories.AnalyticsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The daily rewards that the server keeps for this user, by day; the start checks them (StartupTaskRunner 10). */
class RewardsRepository(
    val rewardsApi: RewardsApi,
    private val analytics: AnalyticsRepository,
) {
    private val state = MutableStateFlow<List<DailyReward>>(emptyList())
    val rewards: StateFlow<List<DailyReward>> = state.asStateFlow()

    /** Reloads the rewards; a failure is logged and keeps what was there. True when one of them can be claimed. */
    suspend fun checkAvailableRewards(): Boolean {
        try {
            loadRewards(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            analytics.logError("Couldn't load rewards", e)
        }
        return state.value.any { it.status == DailyRewardStatus.AVAILABLE }
    }

    /** The rewards as the server has them, once [claimId] (when given) is claimed; kept by day. */
    suspend fun loadRewards(claimId: String?) {
        val loaded = if (claimId == null) rewardsApi.getRewards() else rewardsApi.claimReward(claimId)
        state.value = loaded.filterNotNull().map { it.toDomain() }.sortedBy { it.day }
    }
}
