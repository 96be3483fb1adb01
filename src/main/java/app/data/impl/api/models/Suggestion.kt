package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class Suggestion(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
)
