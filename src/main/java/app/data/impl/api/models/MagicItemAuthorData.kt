/*
 * Holds the author fields that Gson reads from JSON, with each property bound to its snake_case
 * key by @SerializedName.
 */
package app.data.impl.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MagicItemAuthorData(
    @SerializedName("avatar") val avatar: String,
    @SerializedName("created") val created: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("id") val id: String,
    @SerializedName("instagram") val instagram: String,
    @SerializedName("photo") val photo: String,
    @SerializedName("tinode_id") val tinodeId: String,
    @SerializedName("updated") val updated: String,
    @SerializedName("username") val username: String,
) : Parcelable
