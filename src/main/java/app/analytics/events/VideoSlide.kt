package app.analytics.events

import android.os.Parcelable
import app.domain.entities.MagicBlurHashImageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoSlide(
    val afterImageUrl: String,
    val beforeImageUrl: String,
    val localAnimationName: String,
    override val localizedSubtitle: LocalizedText,
    override val localizedTitle: LocalizedText,
    val subtitle: String,
    val tintColor: String,
    val title: String,
    val platform: Platform,
    override val animationUrl: String,
    override val blurHash: MagicBlurHashImageData?,
) : BaseItem(), Parcelable
