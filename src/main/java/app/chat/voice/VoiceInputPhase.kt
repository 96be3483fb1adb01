package app.chat.voice

/** Where the chat's voice input stands: off, recording the user, or waiting for the transcription to finish. */
enum class VoiceInputPhase {
    Idle,
    Recording,
    Processing,
}
