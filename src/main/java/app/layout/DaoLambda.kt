/*
 * A single-argument function whose caseId picks one of four jobs for the captured value: building
 * a draw call from half a cached width, setting a cursor-handle semantics entry, loading one
 * ai_chat_messages row by local_id, or deleting that row. Each branch casts its input to the type
 * it needs and returns its own result. Ids outside 0 to 3 just return the value.
 */
package app.layout

import app.chat.entity.AiChatMessageEntity
import app.core.CursorColumnsKt
import app.draw.CursorColumns
import app.graphics.TintFilter
import app.semantics.SemanticsReceiver
import app.shapes.ChannelSessionInfoKt
import db2.SqlStatement
import app.textselection.ActionDispatcher
import app.textselection.AnchorPosition
import app.textselection.ChatColumnKt
import kotlin.jvm.functions.Function1

/**
 * value is the only captured datum. Depending on caseId it is the tint argument, the second
 * argument of the handle info, or the bound local_id.
 */
class DaoLambda(
    val value: Long,
    val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(self: Any?): Any? {
        when (caseId) {
            0 -> {
                val select = self as CursorColumns
                // The upper 32 bits of the packed size are read as a Float's bits and halved, so a
                // stored 200f yields 100f, which feeds both the outline and the draw arguments.
                val float = Float.fromBits((select.cacheParams.packedSize() shr 32).toInt()) / 2f
                val columns = ChannelSessionInfoKt.outlineFor(select, float)
                return select.drawWith(
                    AiChatArguments(
                        float,
                        columns,
                        TintFilter(value, 5),
                        0
                    )
                )
            }
            1 -> {
                val scope = self as SemanticsReceiver
                // Stores the handle info under handleInfoKey, carrying SelectionHandle.Cursor,
                // value and AnchorPosition.Middle with the flag set to true.
                scope.set(
                    ChatColumnKt.handleInfoKey,
                    ActionDispatcher(SelectionHandle.Cursor, value, AnchorPosition.Middle, true)
                )
                return Unit
            }
            2 -> {
                val _connection = self as SqlStatement
                val _stmt = _connection.query("SELECT * FROM ai_chat_messages WHERE local_id = ? LIMIT 1")
                try {
                    var _argIndex = 1
                    // The single placeholder is bound to value, and LIMIT 1 keeps the result to at
                    // most one row.
                    _stmt.bindLong(_argIndex, value)
                    // Column positions are looked up by name once, before any value is read, so
                    // reads do not depend on the table's column order.
                    val _columnIndexOfLocalId = CursorColumnsKt.getColumnIndexOrThrow(_stmt, "local_id")
                    val _columnIndexOfServerId = CursorColumnsKt.getColumnIndexOrThrow(_stmt, "server_id")
                    val _columnIndexOfRole = CursorColumnsKt.getColumnIndexOrThrow(_stmt, "role")
                    val _columnIndexOfType = CursorColumnsKt.getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCreatedAt = CursorColumnsKt.getColumnIndexOrThrow(_stmt, "created_at")
                    val _columnIndexOfMessageContent = CursorColumnsKt.getColumnIndexOrThrow(_stmt, "message_content")
                    val _columnIndexOfMetadata = CursorColumnsKt.getColumnIndexOrThrow(_stmt, "metadata")
                    val _columnIndexOfSentStatus = CursorColumnsKt.getColumnIndexOrThrow(_stmt, "sent_status")
                    val _result: AiChatMessageEntity?
                    if (_stmt.isAfterLast()) {
                        val _tmpLocalId: Long
                        _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                        val _tmpServerId: String?
                        if (_stmt.isNull(_columnIndexOfServerId)) {
                            _tmpServerId = null
                        } else {
                            _tmpServerId = _stmt.getString(_columnIndexOfServerId)
                        }
                        val _tmpRole: String
                        _tmpRole = _stmt.getString(_columnIndexOfRole)
                        val _tmpType: String
                        _tmpType = _stmt.getString(_columnIndexOfType)
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                        val _tmpMessageContent: String
                        _tmpMessageContent = _stmt.getString(_columnIndexOfMessageContent)
                        val _tmpMetadata: String?
                        if (_stmt.isNull(_columnIndexOfMetadata)) {
                            _tmpMetadata = null
                        } else {
                            _tmpMetadata = _stmt.getString(_columnIndexOfMetadata)
                        }
                        val _tmpSentStatus: String
                        _tmpSentStatus = _stmt.getString(_columnIndexOfSentStatus)
                        // The constructor arguments follow the same column order as the index
                        // lookups above.
                        _result = AiChatMessageEntity(_tmpLocalId,_tmpServerId,_tmpRole,_tmpType,_tmpCreatedAt,_tmpMessageContent,_tmpMetadata,_tmpSentStatus)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                val _connection = self as SqlStatement
                val _stmt = _connection.query("DELETE FROM ai_chat_messages WHERE local_id = ?")
                try {
                    var _argIndex = 1
                    // Binds the id of the row to delete; this branch returns Unit rather than any
                    // row count.
                    _stmt.bindLong(_argIndex, value)
                    _stmt.isAfterLast()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
        }
        // Reached only for caseId values other than 0 to 3, since every listed branch returns; the
        // captured value comes back as a boxed Long.
        return value
    }
}
