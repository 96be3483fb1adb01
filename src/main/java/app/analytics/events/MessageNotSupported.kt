/*
 * Reports an unsupported chat message and the reason. A missing server id becomes an empty string,
 * and the content and timestamp are stringified.
 */
package app.analytics.events

import app.domain.entities.ChatMessage

data class MessageNotSupported(val message: ChatMessage, val reason: String) : AnalyticsEvent(
    "message_not_supported",
    mapOf(
        "message_id" to (message.serverId ?: ""),
        "role" to message.role.apiValue,
        "type" to message.type.apiValue,
        "content" to message.content.toString(),
        "created_at" to message.createdAt.toString(),
        "reason" to reason
    )
)
