package app.aichat.state

/** Where the chat's microphone permission stands when the voice input asks for it. */
object PermissionGranted : SourceContract

object PermissionDenied : SourceContract

object PermissionDismissed : SourceContract

object PermissionNotRequested : SourceContract
