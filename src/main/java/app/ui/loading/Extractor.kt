package app.ui.loading

/** The sign-in view model's state (AuthViewModel.uiState) before anything has happened (then auth.SignedIn or auth.SignInFailed). */
object Extractor
