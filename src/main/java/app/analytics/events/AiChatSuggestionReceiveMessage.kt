/*
 * Builds an ai_chat_did_receive_message event whose parameters are all strings. A null id or
 * caption becomes the text "null", and each list is comma-joined, so ["a", null] yields "a,null".
 */
package app.analytics.events

data class AiChatSuggestionReceiveMessage(
    val messageId: String?,
    val suggestions: List<String?>,
    val actions: List<String?>,
    val caption: String?,
) : AnalyticsEvent(
    "ai_chat_did_receive_message",
    mapOf(
        "message_id" to "$messageId",
        "suggestions" to suggestions.joinToString(",") { "$it" },
        "actions" to actions.joinToString(",") { "$it" },
        "caption" to "$caption"
    )
)
