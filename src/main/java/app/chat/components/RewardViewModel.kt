package app.chat.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.RewardsRepository
import app.domain.entities.DailyReward
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import media.Empty
import media.Failure
import media.Outcome
import media.Success

/**
 * The daily bonus sheet's state: the rewards as loaded ([Success] holding the list), the failure, or [Empty]
 * while they load; claiming a reward reloads the list as the server gives it back.
 */
class RewardViewModel(private val rewardsRepository: RewardsRepository) : ViewModel() {
    private val state = MutableStateFlow<Outcome>(Empty)
    val rewardsFlow: StateFlow<Outcome> get() = state

    fun loadDailyBonus() = load(null)

    fun retryReloadDailyBonus() {
        state.value = Empty
        load(null)
    }

    fun claimReward(reward: DailyReward) = load(reward.id)

    private fun load(claimId: String?) {
        viewModelScope.launch {
            state.value = try {
                rewardsRepository.loadRewards(claimId)
                Success(rewardsRepository.rewards.value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Failure(e)
            }
        }
    }
}

/** What a [Success] of [RewardViewModel.rewardsFlow] holds: the rewards. */
@Suppress("UNCHECKED_CAST")
val Success.value: List<DailyReward> get() = data as List<DailyReward>
