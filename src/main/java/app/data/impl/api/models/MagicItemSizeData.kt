/*
 * Holds one size record that Gson reads from JSON.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class MagicItemSizeData(
    @SerializedName("created") val created: String,
    @SerializedName("height") val height: Int,
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("updated") val updated: String,
    @SerializedName("width") val width: Int,
)
