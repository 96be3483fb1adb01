/*
 * Describes one onboarding entry decoded by Gson: before/after image URLs, a local video name, a
 * remote video URL, a tint color, and titles and subtitles as string-keyed maps.
 */
package app.data.impl.config.models

import app.data.impl.api.models.BlurHashImageDataModel
import com.google.gson.annotations.SerializedName

data class FirebaseOnboardingConfigurationItem(
    @SerializedName("after_image_url") val afterImageUrl: String,
    @SerializedName("before_image_url") val beforeImageUrl: String,
    @SerializedName("local_video_name") val localVideoName: String,
    @SerializedName("localized_subtitle") val localizedSubtitle: Map<String, String>,
    @SerializedName("localized_title") val localizedTitle: Map<String, String>,
    @SerializedName("subtitle") val subtitle: Map<String, String>,
    @SerializedName("tint_color") val tintColor: String,
    @SerializedName("title") val title: Map<String, String>,
    @SerializedName("video_url") val videoUrl: String,
    @SerializedName("platform") val platform: String?,
    @SerializedName("blurhash") val blurHash: BlurHashImageDataModel? = null
)
