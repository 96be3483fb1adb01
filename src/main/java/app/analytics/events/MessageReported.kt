/*
 * The analytics event for a reported chat message: it sends the message's server id, role, type
 * and creation time, the report reason's enum name and the details.
 */
package app.analytics.events

import app.domain.entities.ChatMessage

/**
 * A missing serverId is sent as an empty value, but null details become the text "null" through
 * toString().
 */
data class MessageReported(
    val message: ChatMessage,
    val reportReason: ReportReason,
    val details: String?
) : AnalyticsEvent(
    name = "message_reported",
    params = mapOf(
        Pair("message_id", message.serverId ?: ""),
        Pair("role", message.role.apiValue),
        Pair("details", details.toString()),
        Pair("type", message.type.apiValue),
        Pair("report_reason", reportReason.name),
        Pair("created_at", message.createdAt.toString())
    )
)
