package app.chat.message

/** The voice input's start as the chat screen reports it to its view model: started, or the request could not be made. */
object VoiceInputSuccess : ChatUiEvent

object VoiceInputFailure : ChatUiEvent
