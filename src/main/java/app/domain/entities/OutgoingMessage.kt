package app.domain.entities

import app.analytics.events.Tag

/**
 * Role defaults to USER unless the caller sets another.
 */
data class OutgoingMessage(
    val type: MessageType,
    val role: Role = Role.USER,
    val content: Tag,
) {
}
