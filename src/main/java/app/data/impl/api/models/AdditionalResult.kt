package app.data.impl.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.SerializedKey

/**
 * Parcelable so it can be passed in Bundles; either URL may be null.
 */
@Parcelize
data class AdditionalResult(
    @SerializedKey("image_url") val imageUrl: String?,
    @SerializedKey("video_url") val videoUrl: String?
) : Parcelable
