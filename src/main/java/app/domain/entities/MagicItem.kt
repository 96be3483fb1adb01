/*
 * Parcelable, Gson-mapped model of a template item that carries its animation sources, frames with
 * effects, media types and community fields. Its helper methods read those fields to pick a style
 * id, build an animation variant and classify the template for the picker and flow.
 */
package app.domain.entities

import android.net.Uri
import android.os.Parcelable
import app.domain.utils.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import app.analytics.events.AiProfileRegion
import app.analytics.events.Badge
import app.analytics.events.MagicAudio
import app.analytics.events.MediaType2
import com.google.gson.annotations.JsonAdapter

/**
 * Parcelize generates the Parcelable code from these constructor properties; endDate goes through
 * LocalDateTimeSerializer during Gson mapping.
 */
@Parcelize
data class MagicItem(
    val animation: String,
    val animationLarge: String,
    val animationLargeWebp: String?,
    val animationWebp: String?,
    val isEnhance: Boolean,
    val isTryStyleEnabled: Boolean,
    val animationCategory: String?,
    val audio: MagicAudio,
    val blurHashImage: MagicBlurHashImageData?,
    val blurHashImageLarge: MagicBlurHashImageData?,
    val created: String,
    val category: String,
    val frames: List<MagicFrame>,
    val id: String,
    val isFree: Boolean,
    val itemId: String,
    val name: String,
    val badges: List<Badge>,
    val templateMediaType: MediaType2,
    val additionalMediaType: MediaType2,
    val expectedInputType: ExpectedInputType,
    val photoReelTemplate: PhotoReelTemplate?,
    val reelTemplates: List<String>?,
    val updated: String,
    @field:JsonAdapter(LocalDateTimeSerializer::class)
    val endDate: LocalDateTime?,
    val tags: List<String>,
    val isFinetune: Boolean,
    val author: MagicItemAuthor?,
    val communityMetrics: CommunityMetrics?,
    val communityType: CommunityType,
    val editablePrompt: String?,
    val communityApiId: String?,
    val referenceImages: List<String>?,
    val outputMediaType: OutputMediaType,
    val reelMetadata: String?,
    val aiProfileRegions: List<AiProfileRegion>?,
    val inputs: List<StyleInputPlaceholder> = listOf(),
    val hint: TemplateHint?
): Parcelable {

    // Copy whose effects all use the first effect's animation style, or null when it has none.
    fun getAnimateItem(): MagicItem? {
        // Only the first frame's first effect decides; if there are no frames or effects, or its
        // animationStyleId is null, the elvis returns null. Otherwise every effect in every frame
        // gets that id, and category switches to animationCategory when set.
        frames?.firstOrNull()?.effects?.
            firstOrNull()?.animationStyleId?.let { animateStyleId ->
            return copy(
                category = animationCategory ?: category,
                frames = frames.map { frame ->
                    frame.copy(
                        effects = frame.effects.map { effect ->
                            effect.copy(styleId = animateStyleId)
                        }
                    )
                }
            )
        } ?: return null
    }

    fun getStyleId(): String {
        // Falls back to itemId when there are no frames, the first frame has no effects, or the
        // first effect's styleId is null.
        frames?.firstOrNull()?.effects?.firstOrNull()?.styleId?.let { styleId ->
            return styleId
        } ?: return itemId

    }

    fun isCustomStyle(): Boolean {
        // A null prompt and an empty prompt both count as not custom.
        editablePrompt?.let { it ->
            if(!it.isEmpty()) return true
        }
        return false
    }

    /**
     * isFineTunableRequired below matches a subset of these cases.
     */
    fun isFineTunable(): Boolean = isFinetune || templateMediaType == MediaType2.AI_PROFILE || templateMediaType == MediaType2.AI_PROFILE_REQUIRED

    fun isFineTunableRequired(): Boolean = templateMediaType == MediaType2.AI_PROFILE_REQUIRED

    /**
     * A null region list gives false, the same as an empty one.
     */
    fun isGroupShots(): Boolean = aiProfileRegions?.isNotEmpty() ?: false

    /**
     * Both reel fields must be non-null, but an empty reelTemplates list still passes.
     */
    fun isReel(): Boolean = photoReelTemplate != null && reelTemplates != null

    fun isTwoPhotoPickerTemplate(): Boolean {
        // For example, PHOTO plus OPTIONAL_PHOTO passes, while PHOTO with any other additional
        // type fails.
        return (templateMediaType == MediaType2.PHOTO) &&
                (additionalMediaType == MediaType2.PHOTO || additionalMediaType == MediaType2.OPTIONAL_PHOTO)
    }

    /**
     * The WebP source is preferred, and animation is used only when animationWebp is null.
     */
    fun getPreviewAnimUri(): Uri = Uri.parse(animationWebp ?: animation)

}
