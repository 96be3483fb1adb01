/*
 * Defines the analytics event sent when a user dislikes an AI chat result, keyed by message, event
 * and style title.
 */
package app.analytics.events

data class AiChatDislikeResult(val messageId: String?, val eventId: String?, val styleTitle: String?) : AnalyticsEvent("ai_chat_did_dislike_result", dislikeParams(messageId, eventId, styleTitle))

/**
 * A null argument becomes the text "null" through toString, so each key is always present.
 */
private fun dislikeParams(messageId: String?, eventId: String?, styleTitle: String?) = mapOf(
    "message_id" to messageId.toString(),
    "event_id" to eventId.toString(),
    "style_title" to styleTitle.toString(),
)
