/*
 * Holds one string argument and, by kind, applies it to whatever value it is invoked with. Low
 * kinds put typed input into chat state, set or remove proto fields, or read ai_chat_messages rows
 * whose role equals the string. Kinds 4 to 12 write description, tag, index, role, heading or
 * label properties onto an AnimationScope, and the rest write a JSON error, compare a MagicItem
 * id, or load the string into a WebView. The caller must pass a value of the type its kind
 * expects, or the cast throws.
 */
package app.chat

import android.webkit.WebView
import app.chat.entity.AiChatMessageEntity
import app.aichat.state.AiChatState
import app.core.getColumnIndexOrThrow
import db2.SqlStatement
import app.domain.entities.MagicItem
import app.glam.proto.DebugPreferencesProto
import app.glam.proto.PaymentOverridesProto
import app.semantics.AnimationScope
import app.semantics.ChatColumns
import app.semantics.ChatMessageStatements
import app.semantics.RoleValue
import app.text.ChatInput
import app.units.ChannelFactory
import org.json.JSONObject

class ChatActionHandler(val arg: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as AiChatState
                val length = arg.length
                // The selection range starts and ends at the text length, so the cursor sits after
                // the last character; for "hello" it is 5..5.
                return AiChatState.withUserInput(
                    state,
                    ChatInput(4, arg, ChannelFactory.textRange(length, length))
                )
            }
            1 -> {
                val builder = p1 as PaymentOverridesProto.Builder
                builder.d()
                (builder.y as PaymentOverridesProto).setSubscription(arg)
                return builder
            }
            2 -> {
                val proto = p1 as DebugPreferencesProto
                // The proto is turned into a builder, the experiment keyed by arg is removed from
                // its map and a rebuilt proto is returned; an absent key leaves the map as it was.
                val builder = proto.toBuilder() as DebugPreferencesProto.Builder
                builder.d()
                (builder.y as DebugPreferencesProto).getMutableExperimentsMap().remove(arg)
                return builder.b() as DebugPreferencesProto
            }
            3 -> {
                val db = p1 as SqlStatement
                val statement = db.query("SELECT * FROM ai_chat_messages WHERE role = ?")
                try {
                    // Index 1 binds the single placeholder, so only rows whose role equals arg
                    // match.
                    statement.bindString(1, arg)
                    // Each column index is looked up once before stepping; a missing column throws
                    // before any row is read.
                    val localIdIndex = getColumnIndexOrThrow(statement, "local_id")
                    val serverIdIndex = getColumnIndexOrThrow(statement, "server_id")
                    val roleIndex = getColumnIndexOrThrow(statement, "role")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "created_at")
                    val contentIndex = getColumnIndexOrThrow(statement, "message_content")
                    val metadataIndex = getColumnIndexOrThrow(statement, "metadata")
                    val sentStatusIndex = getColumnIndexOrThrow(statement, "sent_status")
                    val result = ArrayList<AiChatMessageEntity>()
                    while (statement.step()) {
                        result.add(
                            AiChatMessageEntity(
                                statement.getLong(localIdIndex),
                                if (statement.isNull(serverIdIndex)) null else statement.getString(serverIdIndex),
                                statement.getString(roleIndex),
                                statement.getString(typeIndex),
                                statement.getLong(createdAtIndex),
                                statement.getString(contentIndex),
                                if (statement.isNull(metadataIndex)) null else statement.getString(metadataIndex),
                                statement.getString(sentStatusIndex)
                            )
                        )
                    }
                    // No matching rows yield an empty list, never null.
                    return result
                } finally {
                    // The statement is closed both on return and when reading throws.
                    statement.close()
                }
            }
            4 -> {
                ChatMessageStatements.setDescription(p1 as AnimationScope, arg)
                return Unit
            }
            5 -> {
                ChatMessageStatements.setTag(p1 as AnimationScope, arg)
                return Unit
            }
            6 -> {
                val scope = p1 as AnimationScope
                ChatMessageStatements.setTag(scope, arg)
                // Sets the tag and resets the index to 0.
                ChatMessageStatements.setIndex(scope, 0.0f)
                return Unit
            }
            7 -> {
                val scope = p1 as AnimationScope
                ChatMessageStatements.setRole(scope, 3)
                ChatMessageStatements.setDescription(scope, arg)
                return Unit
            }
            8 -> {
                val scope = p1 as AnimationScope
                ChatMessageStatements.setHeading(scope)
                ChatMessageStatements.setDescription(scope, arg)
                return Unit
            }
            9 -> {
                ChatMessageStatements.setDescription(p1 as AnimationScope, arg)
                return Unit
            }
            10 -> {
                ChatMessageStatements.setDescription(p1 as AnimationScope, arg)
                return Unit
            }
            11 -> {
                val scope = p1 as AnimationScope
                val properties = ChatMessageStatements.properties
                val key = ChatColumns.roleKey
                val property = ChatMessageStatements.properties[3]
                scope.put(key, RoleValue.of(1))
                ChatMessageStatements.setTag(scope, arg)
                return Unit
            }
            12 -> {
                val scope = p1 as AnimationScope
                val properties = ChatMessageStatements.properties
                scope.put(ChatColumns.labelKey, arg)
                return Unit
            }
            13 -> {
                val json = p1 as JSONObject
                // put replaces any earlier "error" value on this object.
                json.put("error", arg)
                return Unit
            }
            // Kinds 14 and 15 act as predicates, true when the item's id equals arg.
            14 -> return (p1 as MagicItem).itemId == arg
            15 -> return (p1 as MagicItem).itemId == arg
            else -> {
                (p1 as WebView).loadUrl(arg)
                return Unit
            }
        }
    }
}
