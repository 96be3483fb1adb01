package app.chat.db

import androidx.sqlite.SQLiteStatement
import app.chat.entity.AiChatMessageEntity

/**
 * Binds a chat message to the ai_chat_messages insert (`local_id`, `server_id`, `role`, `type`,
 * `created_at`, `message_content`, `metadata`, `sent_status`, in that order); a null server id or
 * metadata is bound as NULL.
 */
object AiChatMessageInsertAdapter {
    @JvmStatic
    fun bind(statement: SQLiteStatement, message: Any) {
        val entity = message as AiChatMessageEntity
        statement.bindLong(1, entity.localId)
        entity.serverId?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        statement.bindText(3, entity.role)
        statement.bindText(4, entity.type)
        statement.bindLong(5, entity.createdAt)
        statement.bindText(6, entity.messageContent)
        entity.metadata?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
        statement.bindText(8, entity.sentStatus)
    }
}
