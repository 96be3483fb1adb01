package app.mvi

/**
 * A one-off effect for the screen (navigation, a dialog); a view model sends each once.
 */
interface UiEvent
