package login

import ui.loading.LoginStateInitial
import ui.loading.UiState2

/** Signing in by e-mail: the sheet shows its spinner, as for Google. */
typealias EmailSignInLoading = LoginStateInitial

/** The e-mail typed is empty or no address: the sheet shows its error line and enables the buttons again. */
class InvalidEmail : UiState2
