/*
 * Request-body message holding string type and role plus one content payload.
 */
package app.data.impl.api.models

data class OutgoingMessage(
    val type: String,
    val role: String,
    val content: OutgoingContent
)
