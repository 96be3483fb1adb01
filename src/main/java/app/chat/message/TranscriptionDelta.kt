/*
 * Chat UI event that carries one piece of transcribed text.
 */
package app.chat.message

data class TranscriptionDelta(val text: String) : ChatUiEvent
