package ui.loading

/** The review dialog's states beside [EmptyState]: idle (nothing asked yet), a failure, and the login's first state. */
object UiStateIdle : UiState2

class UiStateError(val error: Throwable?) : UiState2

object LoginStateInitial : UiState2, WebLoginParams
