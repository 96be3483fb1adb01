/*
 * Describes one video slide: before and after images, plain and localized title and subtitle,
 * tint, platform, animation sources and an optional blur hash, made parcelable through @Parcelize.
 */
package app.analytics.events

import android.os.Parcelable
import app.domain.entities.MagicBlurHashImageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoSlide(
    val afterImageUrl: String,
    val beforeImageUrl: String,
    val localAnimationName: String,
    val localizedSubtitle: LocalizedText,
    val localizedTitle: LocalizedText,
    val subtitle: String,
    val tintColor: String,
    val title: String,
    val platform: Platform,
    val animationUrl: String,
    val blurHash: MagicBlurHashImageData?,
) : BaseItem(), Parcelable
