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
import media.Empty
import media.Failure
import media.Outcome
import media.Success

/**
 * The daily rewards that the server keeps for this user, by day; the start checks them (StartupTaskRunner 10).
 * [rewards] is [Empty] until they load, then [Success] holding the list, or [Failure] when the last load failed.
 */
class RewardsRepository(
    val rewardsApi: RewardsApi,
    private val analytics: AnalyticsRepository,
) {
    private val state = MutableStateFlow<Outcome>(Empty)
    val rewards: StateFlow<Outcome> = state.asStateFlow()

    /** Reloads the rewards; a failure is logged. True when one of them can be claimed. */
    suspend fun checkAvailableRewards(): Boolean {
        try {
            loadRewards(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            analytics.logError("Couldn't load rewards", e)
        }
        return (state.value as? Success)?.value.orEmpty().any { it.status == DailyRewardStatus.AVAILABLE }
    }

    /** The rewards as the server has them, once [claimId] (when given) is claimed; kept by day. A failure is kept, then thrown. */
    suspend fun loadRewards(claimId: String?) {
        val loaded = try {
            if (claimId == null) rewardsApi.getRewards() else rewardsApi.claimReward(claimId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = Failure(e)
            throw e
        }
        state.value = Success(loaded.filterNotNull().map { it.toDomain() }.sortedBy { it.day })
    }
}

/** What a [Success] of [RewardsRepository.rewards] holds: the rewards. */
@Suppress("UNCHECKED_CAST")
val Success.value: List<DailyReward> get() = data as List<DailyReward>
