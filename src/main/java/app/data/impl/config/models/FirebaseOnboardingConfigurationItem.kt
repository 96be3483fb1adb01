package app.data.impl.config.models

import app.data.impl.api.models.BlurHashImageDataModel
import xp.b_2

/**
 * Only blurHash has a default value, so it alone may be omitted here. platform is nullable but
 * must still be passed.
 */
data class FirebaseOnboardingConfigurationItem(
    @b_2("after_image_url") val afterImageUrl: String,
    @b_2("before_image_url") val beforeImageUrl: String,
    @b_2("local_video_name") val localVideoName: String,
    @b_2("localized_subtitle") val localizedSubtitle: Map<String, String>,
    @b_2("localized_title") val localizedTitle: Map<String, String>,
    @b_2("subtitle") val subtitle: Map<String, String>,
    @b_2("tint_color") val tintColor: String,
    @b_2("title") val title: Map<String, String>,
    @b_2("video_url") val videoUrl: String,
    @b_2("platform") val platform: String?,
    @b_2("blurhash") val blurHash: BlurHashImageDataModel? = null
)
