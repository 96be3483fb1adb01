package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class RestoreProfileResponse(
    @SerializedName("restored") val restored: Boolean,
)
