/*
 * Builds the analytics event sent when an AI chat processing message is received, turning the
 * message id and the processing content's fields into string parameters.
 */
package app.analytics.events

import app.domain.entities.MessageContent.ProcessingContent

/**
 * A null messageId goes through toString() and so is sent as the text "null" rather than left out.
 */
data class AiChatProcessingReceiveMessage(
    val messageId: String?,
    val messageContent: ProcessingContent
) : AnalyticsEvent(
    name = "ai_chat_did_receive_message",
    params = mapOf(
        Pair("message_id", messageId.toString()),
        Pair("event_id", messageContent.eventId.toString()),
        Pair("price", messageContent.price.toString()),
        Pair("style_title", messageContent.styleTitle),
        Pair("original_media_url", messageContent.originalMediaUrl.toString()),
        Pair("eta", messageContent.eta.toString()),
        Pair("status", messageContent.status.apiValue),
        Pair("url", messageContent.url.toString())
    )
)
