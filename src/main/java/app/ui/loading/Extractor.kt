package app.ui.loading

/** The sign-in view model's state (AuthViewModel.uiState) before anything has happened: its only state. */
object Extractor
