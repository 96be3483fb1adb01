/*
 * Optional image and video URLs, bound from JSON by Gson and made Parcelable by @Parcelize.
 */
package app.data.impl.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AdditionalResult(
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("video_url") val videoUrl: String?
) : Parcelable
