/*
 * Analytics event "ai_chat_did_suggestion_tapped" that reports the tapped suggestion's id and
 * text.
 */
package app.analytics.events

import app.domain.entities.ChatSuggestion

data class AiChatSuggestTapped(
    val suggestion: ChatSuggestion
) : AnalyticsEvent(
    "ai_chat_did_suggestion_tapped",
    mapOf(
        "suggestion_id" to suggestion.id,
        "suggestion_text" to suggestion.text
    )
) {
    /**
     * Prints only the suggestion, not the sent params.
     */
    override fun toString(): String {
        return "AiChatSuggestTapped(suggestion=$suggestion)"
    }
}
