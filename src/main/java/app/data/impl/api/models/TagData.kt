package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/** A daily shot tag. */
data class TagData(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
)
