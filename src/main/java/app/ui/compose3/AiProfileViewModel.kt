package app.ui.compose3

import androidx.lifecycle.ViewModel
import app.account.AiProfileRepository
import app.domain.repositories.AnalyticsRepository
import app.domain.repositories.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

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
}
