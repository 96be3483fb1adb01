package login

/** The login sheet's state is one of the screens' UI states (ui.loading): initial, idle, loading, failed. */
typealias LoginState = ui.loading.UiState2

/** A failed sign-in: the UI states' error. */
typealias LoginStateFailed = ui.loading.UiStateError
