package app.ui.loading

/**
 * The sign-in view model's state (AuthViewModel.uiState) before anything has happened (then auth.SignedIn or
 * auth.SignInFailed): the sign-in sheet reads it as its idle login.LoginState, its buttons enabled.
 */
object Extractor : ui.loading.UiState2
