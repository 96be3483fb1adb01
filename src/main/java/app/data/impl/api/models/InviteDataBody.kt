package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class InviteDataBody(
    @SerializedName("name") val name: String,
    @SerializedName("uid") val uuid: String,
)
