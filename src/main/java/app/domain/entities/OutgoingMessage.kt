/*
 * Pairs a message type with its content, and the sender role defaults to USER.
 */
package app.domain.entities


data class OutgoingMessage(
    val type: MessageType,
    val role: Role = Role.USER,
    val content: OutgoingContent,
) {
}
