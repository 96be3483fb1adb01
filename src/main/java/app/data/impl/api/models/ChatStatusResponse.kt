package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * The server's "message_count" field is read as the unread count.
 */
data class ChatStatusResponse(
    @SerializedName("message_count") val unreadCount: Int,
)
