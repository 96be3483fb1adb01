/*
 * Converts API response models from the data layer into domain and analytics entities through
 * extension functions that share no state between calls. toMagicItem is the largest path. It
 * copies most fields directly and hands nested pieces to toBlurHashImageData, toPhotoReelTemplate
 * and toInputConstraints; toMagic also reuses the blur hash mapper. Nullability is decided field
 * by field, so some absent lists become empty while others stay null. A parse failure, such as a
 * malformed color or end date, throws out of the mapper instead of being given a default.
 */
package hd

import android.graphics.Color
import app.data.impl.api.models.BlurHashImageDataModel
import app.data.impl.api.models.InputConstraintsData
import app.data.impl.api.models.MagicItemData
import app.data.impl.api.models.MagicResponse
import app.data.impl.api.models.PageableResponse
import app.data.impl.api.models.PhotoReelTemplateModel
import app.domain.entities.AdditionalResult
import app.domain.entities.CommunityMetrics
import app.domain.entities.CommunityType
import app.domain.entities.ExpectedInputType
import app.domain.entities.Magic
import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.MagicEffect
import app.domain.entities.MagicFrame
import app.domain.entities.MagicItem
import app.domain.entities.MagicItemAuthor
import app.domain.entities.OutputMediaType
import app.domain.entities.PhotoReelTemplate
import app.domain.entities.StyleInputPlaceholder
import app.domain.entities.TemplateHint
import app.domain.entities.VideoConstraints
import app.analytics.events.AiProfileRegion
import app.analytics.events.Badge
import app.analytics.events.FineTuneStatus
import app.analytics.events.InputConstraints
import app.analytics.events.MagicAudio
import app.analytics.events.MediaType
import app.analytics.events.MediaType2
import app.analytics.events.Page
import app.analytics.events.PhotoConstraints
import app.analytics.events.Vector3
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Api → Domain mappers (Data layer). */

fun MagicResponse.toMagic() = Magic(
    eta = eta,
    eventId = eventId,
    magicStatus = status,
    originalMediaUrl = originalMediaUrl,
    videoUrl = videoUrl,
    imageUrl = imageUrl,
    previewUrl = previewUrl,
    templateId = templateId,
    templateCategory = templateCategory,
    paymentType = paymentType,
    mediaType = mediaType,
    personId = personId,
    fineTineStatus = fineTuneStatus?.let { FineTuneStatus.parse(it) },
    blurHash = blurHash?.toBlurHashImageData(),
    additionalData = additionalData,
    additionalResults = additionalResult?.map {
        // Each extra result keeps only its image and video URLs. A null additionalResult list
        // stays null rather than becoming empty, and fineTuneStatus is parsed only when present.
        AdditionalResult(
            imageUrl = it.imageUrl,
            videoUrl = it.videoUrl
        )
    },
)


/**
 * isTryStyleEnabled inverts the disabled flag, and the item's audio is mapped with no null check.
 * Lists follow mixed rules: badges and inputs default to empty, while aiProfileRegions stays null
 * when absent and maps each rect into Vector3 in scale, x, y order.
 */
fun MagicItemData.toMagicItem() = MagicItem(
    animation = animation,
    animationLarge = animationLarge,
    animationLargeWebp = animationLargeWebp,
    animationWebp = animationWebp,
    isEnhance = isEnhance(),
    isTryStyleEnabled = !isTryStyleDisabled,
    animationCategory = animationCategory,
    audio = audio.let {
        // Copies every audio field one to one, whereas the photo reel mapper treats its audio as
        // optional.
        MagicAudio(
            artist = it.artist,
            created = it.created,
            fileUrl = it.fileUrl,
            id = it.id,
            musicUrl = it.musicUrl,
            title = it.title,
            updated = it.updated
        )
    },
    blurHashImage = blurHashImage?.toBlurHashImageData(),
    blurHashImageLarge = blurHashImageLarge?.toBlurHashImageData(),
    created = created,
    category = category,
    frames = frames.map {
        // Frame order is preserved. A frame whose effects list is null gets an empty list, so
        // consumers can iterate without null checks.
        MagicFrame(
            duration = it.duration,
            effects = it.effects?.map { effect ->
                MagicEffect(
                    name = effect.name,
                    styleId = effect.styleId,
                    animationStyleId = effect.animationStyleId,
                    additionalStyles = effect.additionalStyles
                )
            } ?: emptyList()
        )
    },
    id = id,
    isFree = isFree,
    itemId = itemId,
    name = name,
    badges = badges?.filterNotNull()?.map {
        // Null badge entries are dropped, and a null list yields an empty one. Colors arrive as
        // hex without the leading hash, so "FF0000" becomes "#FF0000" and parses to opaque red. A
        // string that Color.parseColor does not accept throws IllegalArgumentException.
        Badge(
            title = it.title,
            colors = ArrayList(it.colors.map { color -> Color.parseColor("#$color") }),
        )
    }.orEmpty(),
    templateMediaType = parseMediaType(value = templateMediaType),
    // A template with no second input has none (not a photo, which would make every photo template a two-photo one).
    additionalMediaType = additionalMediaType?.let { parseMediaType(value = it) } ?: MediaType2.NONE,
    expectedInputType = ExpectedInputType.fromApiValue(apiValue = expectedInputType),
    photoReelTemplate = photoReelTemplate?.toPhotoReelTemplate(),
    reelTemplates = reelTemplates,
    updated = updated,
    endDate = endDate?.takeIf { it.isNotBlank() }
        ?.let {
            // Only a trailing Z is stripped, and the rest must match year-month-day T
            // hour:minute:second exactly; fractional seconds or a numeric offset make parse throw.
            // A null or blank end date falls back to the current local time at mapping.
            LocalDateTime.parse(it.removeSuffix("Z"), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        }
        ?: LocalDateTime.now(),
    tags = tags,
    isFinetune = isFineTunable,
    author = author?.let {
        // The author is optional, and when present every field is copied without transformation.
        MagicItemAuthor(
            avatar = it.avatar,
            created = it.created,
            displayName = it.displayName,
            id = it.id,
            instagram = it.instagram,
            photo = it.photo,
            tinodeId = it.tinodeId,
            updated = it.updated,
            username = it.username
        )
    },
    communityMetrics = communityMetrics?.let {
        // Metrics are copied as they are and stay null when the payload has none.
        CommunityMetrics(isPublic = it.isPublic, likes = it.likes, uses = it.uses)
    },
    communityType = CommunityType.fromApiValue(value = communityType),
    editablePrompt = editablePrompt,
    communityApiId = communityApiId,
    referenceImages = referenceImages,
    outputMediaType = OutputMediaType.fromApiValue(value = outputMediaType),
    reelMetadata = reelMetadata,
    aiProfileRegions = aiProfileRegions?.map { region ->
        AiProfileRegion(
            maskUrl = region.maskUrl,
            rect = Vector3(region.rect.scale, region.rect.x, region.rect.y)
        )
    },
    inputs = inputs?.map { input ->
        val constraints = input.constraints?.toInputConstraints()
        // Constraints are mapped once before the branch, so each placeholder kind receives the
        // same object. Matching is exact and case sensitive, so "Video" takes the fallback branch.
        // A null inputs list becomes an empty list.
        when (input.contentType) {
            "video" -> StyleInputPlaceholder.Video(
                id = input.id,
                title = input.title,
                description = input.description,
                defaultUrl = input.defaultUrl,
                required = input.required,
                constraints = constraints
            )
            "photo" -> StyleInputPlaceholder.Photo(
                id = input.id,
                title = input.title,
                description = input.description,
                defaultUrl = input.defaultUrl,
                required = input.required,
                constraints = constraints
            )
            "ai_profile" -> StyleInputPlaceholder.AiProfile(
                id = input.id,
                title = input.title,
                description = input.description,
                defaultUrl = input.defaultUrl,
                required = input.required,
                constraints = constraints
            )
            // Unknown content types fall back to a photo input.
            else -> StyleInputPlaceholder.Photo(
                id = input.id,
                title = input.title,
                description = input.description,
                defaultUrl = input.defaultUrl,
                required = input.required,
                constraints = constraints
            )
        }
    }.orEmpty(),
    hint = hint?.let {
        // A missing placeholder becomes an empty string, while the length limits stay null when no
        // constraints object is sent.
        TemplateHint(
            placeholder = it.placeholder.orEmpty(),
            minLength = it.constraints?.minLength,
            maxLength = it.constraints?.maxLength
        )
    },
)

/**
 * Each sub-constraint is mapped only if present, so a payload with only photo limits yields a null
 * video constraint.
 */
fun InputConstraintsData.toInputConstraints(): InputConstraints {
    return InputConstraints(
        photo = photo?.let { PhotoConstraints(requiresFace = it.requiresFace, minDimension = it.minDimension) },
        video = video?.let { VideoConstraints(minDuration = it.minDuration, maxDuration = it.maxDuration, requiresAudio = it.requiresAudio) }
    )
}


/**
 * Frames keep their order and their resultIdx values unchanged. Audio is optional here and stays
 * null when absent.
 */
fun PhotoReelTemplateModel.toPhotoReelTemplate() = PhotoReelTemplate(
    frames = frames.map { frame ->
        PhotoReelTemplate.Frame(
            duration = frame.duration,
            resultIdx = frame.resultIdx
        )
    },
    audio = audio?.let {
        MagicAudio(
            artist = it.artist,
            created = it.created,
            fileUrl = it.fileUrl,
            id = it.id,
            musicUrl = it.musicUrl,
            title = it.title,
            updated = it.updated
        )
    },
    id = id
)

/**
 * Copies the hash, URL and component counts unchanged, with no validation of the component values
 * here.
 */
fun BlurHashImageDataModel.toBlurHashImageData() = MagicBlurHashImageData(
    hash = hash,
    url = url,
    xComponents = xComponents,
    yComponents = yComponents
)

/**
 * Items are passed through unconverted, so the page holds whatever element type the response
 * carried. The out projection lets a response of any item type be mapped.
 */
fun PageableResponse<out Any>.toPageResult() = Page(
    items = items,
    page = page,
    totalPages = totalPages,
    totalItems = totalItems,
)
