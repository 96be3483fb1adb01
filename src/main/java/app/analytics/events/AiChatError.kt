/*
 * Defines the analytics event for an error received in AI chat.
 */
package app.analytics.events

data class AiChatError(val messageId: String?, val error: String?) : AnalyticsEvent("ai_chat_did_receive_error", aiChatErrorParams(messageId, error))

/**
 * A null message id or error is sent as the string "null".
 */
private fun aiChatErrorParams(messageId: String?, error: String?) = mapOf(
    "message_id" to messageId.toString(),
    "error" to error.toString(),
)
