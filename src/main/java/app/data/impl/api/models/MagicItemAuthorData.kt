package app.data.impl.api.models

import android.os.Parcelable
import json.SerializedKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in an Intent or Bundle; every field is a non-null String, including
 * the created/updated timestamps.
 */
@Parcelize
data class MagicItemAuthorData(
    @SerializedKey("avatar") val avatar: String,
    @SerializedKey("created") val created: String,
    @SerializedKey("display_name") val displayName: String,
    @SerializedKey("id") val id: String,
    @SerializedKey("instagram") val instagram: String,
    @SerializedKey("photo") val photo: String,
    @SerializedKey("tinode_id") val tinodeId: String,
    @SerializedKey("updated") val updated: String,
    @SerializedKey("username") val username: String,
) : Parcelable
