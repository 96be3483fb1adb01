/*
 * Analytics event for a received AI chat message; a null id or text is sent as the string "null"
 * by toString.
 */
package app.analytics.events

data class AiChatTextReceiveMessage(
    val messageId: String?,
    val text: String?,
) : AnalyticsEvent(
    name = "ai_chat_did_receive_message",
    params = mapOf(
        "message_id" to messageId.toString(),
        "text" to text.toString()
    )
)
