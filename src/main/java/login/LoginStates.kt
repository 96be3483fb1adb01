package login

import ui.loading.LoginStateInitial
import ui.loading.UiState2

/** The sign-in sheet's states: idle (ui.loading.UiStateIdle), signing in (LoginStateInitial: the spinner), failed. */
typealias LoginState = UiState2

/** The sign-in failed: the sheet shows its failure line and enables the buttons again. */
class LoginStateFailed : UiState2

/** The Google sign-in's failure and loading states under the names its handler sets them by. */
typealias GoogleSignInFailed = LoginStateFailed

typealias GoogleSignInLoading = LoginStateInitial
