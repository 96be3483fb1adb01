package ed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.chat.entity.AiChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The chat's messages on the device: the ai_chat_messages table of the app's database, a row a
 * message keyed by its local id. Each write bumps [changes], so [observeAll] follows the table.
 */
class ChatDao(context: Context) {
    private val helper = object : SQLiteOpenHelper(context, "app_database", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `ai_chat_messages` (`local_id` INTEGER NOT NULL, `server_id` TEXT, " +
                    "`role` TEXT NOT NULL, `type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, " +
                    "`message_content` TEXT NOT NULL, `metadata` TEXT, `sent_status` TEXT NOT NULL, PRIMARY KEY(`local_id`))"
            )
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_ai_chat_messages_created_at` ON `ai_chat_messages` (`created_at`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_ai_chat_messages_server_id` ON `ai_chat_messages` (`server_id`)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    val changes = MutableStateFlow(0L)

    /** Rows whose local id is already stored are skipped; the result has -1 for each of them. */
    suspend fun insertAll(messages: List<AiChatMessageEntity>): List<Long> = write { db ->
        messages.map { db.insertWithOnConflict(TABLE, null, it.values(), SQLiteDatabase.CONFLICT_IGNORE) }
    }

    suspend fun update(messages: List<AiChatMessageEntity>) = write { db ->
        messages.forEach { db.update(TABLE, it.values(), "local_id = ?", arrayOf(it.localId.toString())) }
    }

    /** The local copies go and the server's rows come in one transaction, so readers never see both. */
    suspend fun replaceLocalMessages(localIds: List<Long>, newMessages: List<AiChatMessageEntity>) = write { db ->
        localIds.forEach { db.delete(TABLE, "local_id = ?", arrayOf(it.toString())) }
        newMessages.forEach { db.insertWithOnConflict(TABLE, null, it.values(), SQLiteDatabase.CONFLICT_REPLACE) }
    }

    /** Newest first. */
    suspend fun getAll(): List<AiChatMessageEntity> = read("SELECT * FROM ai_chat_messages ORDER BY created_at DESC")

    fun observeAll(): Flow<List<AiChatMessageEntity>> = changes.map { getAll() }

    suspend fun findByLocalId(localId: Long): AiChatMessageEntity? =
        read("SELECT * FROM ai_chat_messages WHERE local_id = ? LIMIT 1", localId.toString()).firstOrNull()

    suspend fun deleteByLocalId(localId: Long) = write { db ->
        db.delete(TABLE, "local_id = ?", arrayOf(localId.toString()))
    }

    suspend fun deleteAll() = write { db -> db.delete(TABLE, null, null) }

    /** The database that a sender groups its writes in: this dao, each of whose writes is a transaction already. */
    fun getDatabase() = this

    /** Runs [block], whose writes each commit whole (see [replaceLocalMessages]). */
    suspend fun <R> withTransaction(block: suspend () -> R): R = block()

    private suspend fun <T> write(block: (SQLiteDatabase) -> T): T = withContext(Dispatchers.IO) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
            changes.value++
        }
    }

    private suspend fun read(sql: String, vararg args: String): List<AiChatMessageEntity> = withContext(Dispatchers.IO) {
        helper.readableDatabase.rawQuery(sql, args).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.entity()) }
        }
    }

    private fun AiChatMessageEntity.values() = ContentValues().apply {
        put("local_id", localId)
        put("server_id", serverId)
        put("role", role)
        put("type", type)
        put("created_at", createdAt)
        put("message_content", messageContent)
        put("metadata", metadata)
        put("sent_status", sentStatus)
    }

    private fun Cursor.entity() = AiChatMessageEntity(
        getLong(getColumnIndexOrThrow("local_id")),
        getString(getColumnIndexOrThrow("server_id")),
        getString(getColumnIndexOrThrow("role")),
        getString(getColumnIndexOrThrow("type")),
        getLong(getColumnIndexOrThrow("created_at")),
        getString(getColumnIndexOrThrow("message_content")),
        getString(getColumnIndexOrThrow("metadata")),
        getString(getColumnIndexOrThrow("sent_status")),
    )

    private companion object {
        const val TABLE = "ai_chat_messages"
    }
}
