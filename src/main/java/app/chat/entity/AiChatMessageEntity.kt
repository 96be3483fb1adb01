/*
 * Defines the Room row for table ai_chat_messages, indexed on createdAt and on serverId. The
 * primary key is localId, and serverId and metadata may be null. The secondary constructor fills
 * localId from Date.nextLong, so a caller creating a new message supplies every column except the
 * key.
 */
package app.chat.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import util.Date

@Entity(
    tableName = "ai_chat_messages",
    indices = [
        Index(value = ["createdAt"]),
        Index(value = ["serverId"])
    ]
)
data class AiChatMessageEntity(
    @PrimaryKey
    val localId: Long,
    val serverId: String?,
    val role: String,
    val type: String,
    val createdAt: Long,
    val messageContent: String,
    val metadata: String?,
    val sentStatus: String,
) {
    constructor(
        createdAt: Long,
        serverId: String?,
        role: String,
        type: String,
        messageContent: String,
        metadata: String?,
        sentStatus: String,
    ) : this(
        localId = Date.nextLong(),
        serverId = serverId,
        role = role,
        type = type,
        messageContent = messageContent,
        metadata = metadata,
        sentStatus = sentStatus,
        createdAt = createdAt
    )

}
