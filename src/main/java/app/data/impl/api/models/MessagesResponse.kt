package app.data.impl.api.models

import serialization.SerializedKey

/** The chat endpoints' answer: the messages that the call returned or changed. */
data class MessagesResponse(
    @field:SerializedKey("messages") val messages: List<RemoteChatMessage>,
)
