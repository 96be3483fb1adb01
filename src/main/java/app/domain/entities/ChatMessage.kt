/*
 * Holds one chat message: ids, role, status, type, content, time and optional metadata.
 */
package app.domain.entities

import app.analytics.events.AiProfileState

data class ChatMessage(
    val localId: Long,
    val serverId: String?,
    val role: Role,
    val status: SentStatus,
    val type: MessageType,
    val content: MessageContent,
    val createdAt: Long,
    val metadata: MessageMetadata? = null,
) {
    /**
     * Set once when the message is built: LIKE and DISLIKE map across, and any other or absent
     * feedback gives null.
     */
    val likeStatus: AiProfileState? = run {
        when (metadata?.feedback) {
            Feedback.LIKE -> AiProfileState.LIKE
            Feedback.DISLIKE -> AiProfileState.DISLIKE
            else -> null
        }
    }
}
