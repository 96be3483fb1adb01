/*
 * Reports a liked AI chat result, and any null field is sent as the literal text "null".
 */
package app.analytics.events

data class AiChatLikeResult(
    val messageId: String?,
    val eventId: String?,
    val styleTitle: String?,
) : AnalyticsEvent(
    "ai_chat_did_like_result",
    mapOf("message_id" to messageId.toString(), "event_id" to eventId.toString(), "style_title" to styleTitle.toString())
)
