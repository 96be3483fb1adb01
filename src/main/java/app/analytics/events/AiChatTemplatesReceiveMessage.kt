/*
 * Uses the same ai_chat_did_receive_message name as the suggestion event, with the templates
 * comma-joined and nulls written as "null".
 */
package app.analytics.events

data class AiChatTemplatesReceiveMessage(
    val messageId: String?,
    val templates: List<String?>,
) : AnalyticsEvent(
    "ai_chat_did_receive_message",
    mapOf(
        "message_id" to "$messageId",
        "templates" to templates.joinToString(",") { "$it" },
    )
)
