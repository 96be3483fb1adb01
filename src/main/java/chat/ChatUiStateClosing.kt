package chat

/** The chat screen's state while it closes. */
object ChatUiStateClosing
