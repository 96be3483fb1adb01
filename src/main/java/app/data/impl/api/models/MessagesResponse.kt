package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** The chat endpoints' answer: the messages that the call returned or changed. */
data class MessagesResponse(
    @field:SerializedName("messages") val messages: List<RemoteChatMessage>,
)
