package ui.loading

/** A state of the review dialog; EmptyState carries none. */
interface UiState2
