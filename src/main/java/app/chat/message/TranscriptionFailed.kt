/*
 * Chat UI event for a failed transcription, carrying only the throwable.
 */
package app.chat.message

data class TranscriptionFailed(val error: Throwable) : ChatUiEvent
