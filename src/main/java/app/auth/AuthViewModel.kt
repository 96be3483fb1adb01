package app.auth

import androidx.lifecycle.ViewModel

import app.analytics.events.AuthFlow

import app.chat.ai.EmailChangeHandler

import app.account.UserIdentityProvider

import app.domain.repositories.AnalyticsRepository

import app.ui.loading.Extractor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthViewModel(
    private val analyticsRepository: AnalyticsRepository,
    private val authInteractor: EmailChangeHandler,
    private val authFlow: AuthFlow,
    private val environmentRepository: UserIdentityProvider,
) : ViewModel() {
    /**
     * State starts as Extractor and only this class can change it; observers get the read-only
     * uiState.
     */
    private val state = MutableStateFlow(Extractor)
    val uiState: StateFlow<Extractor> = state.asStateFlow()
}
