package app.data.impl.api.models

import json.SerializedKey

data class MagicItemSizeData(
    @SerializedKey("created") val created: String,
    @SerializedKey("height") val height: Int,
    @SerializedKey("id") val id: String,
    @SerializedKey("title") val title: String,
    @SerializedKey("updated") val updated: String,
    @SerializedKey("width") val width: Int,
)
