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
    val authInteractor: EmailChangeHandler,
    val authFlow: AuthFlow,
    private val environmentRepository: UserIdentityProvider,
) : ViewModel() {
    /**
     * State starts as Extractor; the view model's sign-in steps (MultiStepSuspendLambda variants 4 and 5) set
     * auth.SignedIn or auth.SignInFailed.
     */
    private val state = MutableStateFlow<Any>(Extractor)
    val uiState: MutableStateFlow<Any> = state
}
