/*
 * Chat UI event for a transcription error, with a code, a message, an optional cause and a retry
 * flag.
 */
package app.chat.message

data class TranscriptionError(
    val code: String,
    val message: String,
    val cause: Throwable?,
    val retryable: Boolean
) : ChatUiEvent
