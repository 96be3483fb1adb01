package app.auth

import androidx.lifecycle.ViewModel

import app.analytics.events.AuthFlow

import app.chat.ai.EmailChangeHandler

import app.account.UserIdentityProvider

import app.domain.repositories.AnalyticsRepository

import app.ui.loading.Extractor

import kotlinx.coroutines.flow.MutableStateFlow
import sheets.SheetStateHolder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthViewModel(
    val analyticsRepository: AnalyticsRepository,
    val authInteractor: EmailChangeHandler,
    val authFlow: AuthFlow,
    val environmentRepository: UserIdentityProvider,
) : ViewModel(), SheetStateHolder {
    /**
     * The sign-in screen's and the sign-in sheet's view model (login.LoginViewModel). State starts as Extractor; the
     * sign-in steps (CallbackReferenceAdapter kinds 4 and 10, MultiStepSuspendLambda variants 4, 5 and 13) set it.
     */
    override val state = MutableStateFlow<Any?>(Extractor)
    val uiState: MutableStateFlow<Any?> = state
}
