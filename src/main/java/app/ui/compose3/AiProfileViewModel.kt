package app.ui.compose3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.AIProfile
import app.account.AiProfileRepository
import app.domain.repositories.AnalyticsRepository
import app.domain.repositories.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class AiProfileViewModel(
    val aiProfileRepository: AiProfileRepository,
    val userRepository: UserRepository,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    val aiProfile = aiProfileRepository.visibleProfilesState

    /**
     * Both flows start null and are exposed only as read-only StateFlow, so only this view model
     * can set status or error.
     */
    private val _status = MutableStateFlow<String?>(null)
    val status = _status.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    /** Loads the profiles from the server again (SetFlagCoroutine). */
    fun refresh() = run { SetFlagCoroutine(this, 0)() }

    /** Deletes the profile on the server (MagicFetchCoroutine's variant 0), then loads the list again. */
    fun deleteProfile(profile: AIProfile) = run {
        MagicFetchCoroutine(this, profile, 0)()
        SetFlagCoroutine(this, 1)()
    }

    /** Shares the profile as the user's own (variant 1 sets the user's person id to it), then loads the list again. */
    fun shareProfile(profile: AIProfile) = run {
        MagicFetchCoroutine(this, profile, 1)()
        SetFlagCoroutine(this, 1)()
    }

    private fun run(block: suspend () -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _error.value = e.message ?: e.toString()
        }
    }
}
