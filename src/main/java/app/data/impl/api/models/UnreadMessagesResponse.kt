package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class UnreadMessagesResponse(
    @SerializedName("count") val count: Int,
)
