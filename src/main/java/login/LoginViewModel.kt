package login

import androidx.lifecycle.ViewModel
import app.analytics.events.AuthFlow
import app.domain.repositories.AnalyticsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import sheets.SheetStateHolder
import ui.loading.UiStateIdle

/**
 * The sign-in sheet's view model (app.chat.components.LoginSheetContent): where the sign-in was asked from
 * ([authSource]), and the sheet's state, idle until a sign-in starts (the Google answer's handling,
 * app.valbeza.screens.CallbackReferenceAdapter kind 4, moves it to loading and then failed or signed in). Closing the
 * sheet sets it to sheets.SheetHidden (aiprofile.processing.ProcessingSwitchLambda kind 7).
 */
class LoginViewModel(
    val authSource: AuthFlow,
    val analyticsRepository: AnalyticsRepository,
) : ViewModel(), SheetStateHolder {
    override val state = MutableStateFlow<Any?>(UiStateIdle)
}

/** The sign-in view model under the name the login sheet's content (SheetContentLambda kind 2) reads it by. */
typealias BannerLike = LoginViewModel
