/*
 * Holds one chat suggestion as an identifier paired with its text.
 */
package app.domain.entities

data class ChatSuggestion(val id: String, val text: String)
