package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class MessagesResponse(
    @SerializedName("messages") val messages: List<RemoteChatMessage>,
)
