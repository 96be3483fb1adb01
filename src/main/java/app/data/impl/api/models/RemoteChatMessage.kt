package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Only metadata may be null; id, role, type, content and createdAt are non-null.
 */
data class RemoteChatMessage(
    @field:SerializedKey("id") val id: String,
    @field:SerializedKey("role") val role: String,
    @field:SerializedKey("type") val type: String,
    @field:SerializedKey("content") val content: RemoteMessageContent,
    @field:SerializedKey("created_at") val createdAt: Long,
    @field:SerializedKey("metadata") val metadata: RemoteMessageMetadata? = null,
)
