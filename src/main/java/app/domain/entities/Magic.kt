/*
 * Holds one generated result: its raw status and media-type strings, media URLs, template and
 * payment fields, and an optional blur hash, extra data and list of additional results. Derived
 * getters turn the raw strings into typed values, and mediaUri and imageUri pick which URL to show
 * for a given viewer kind. The object is Parcelable: writeToParcel emits fields in a fixed order,
 * and the creator has to read them back in exactly that order. equals, hashCode and toString are
 * written out explicitly over all sixteen properties.
 */
package app.domain.entities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.core.net.toUri

import app.analytics.events.MainMedia
import app.analytics.events.MainMediaType
import app.analytics.events.MultiResult
import app.analytics.events.ReelViewerType
import app.analytics.events.ViewerType
import app.analytics.events.MagicProcessingStatus
import app.analytics.events.CategoryEnum
import app.parcel2.SwitchingParcelableCreator

data class Magic(
  val eta: String,
  val eventId: String,
  val magicStatus: String,
  val originalMediaUrl: String?,
  val videoUrl: String?,
  val imageUrl: String?,
  val previewUrl: String?,
  val templateId: String?,
  val templateCategory: String?,
  val paymentType: String?,
  val mediaType: String,
  val personId: String?,
  val fineTineStatus: CategoryEnum?,
  val blurHash: MagicBlurHashImageData?,
  val additionalData: MagicAdditionalData?,
  val additionalResults: List<AdditionalResult>?,
) : Parcelable {

  /**
   * Matching is exact and case-sensitive, and anything unrecognised, such as "ready" or "QUEUED",
   * falls back to IN_PROGRESS instead of failing.
   */
  val status: MagicProcessingStatus
    get() = magicStatus.let {
      when (it) {
        STATUS_PROGRESS -> MagicProcessingStatus.IN_PROGRESS
        STATUS_READY -> MagicProcessingStatus.DONE
        STATUS_FAILED -> MagicProcessingStatus.FAILED
        STATUS_POSTPONED -> MagicProcessingStatus.POSTPONED
        else -> MagicProcessingStatus.IN_PROGRESS
      }
    }

  private val imageUri
    get() = imageUrl?.toUri()

  private val videoUri
    get() = videoUrl?.toUri()

  /**
   * Detected by substring, so a templateId like "x_reel_2" counts, while a null templateId gives
   * false.
   */
  fun isReel() = templateId?.contains("reel") ?: false

  /**
   * Exact comparison, so any other value, such as "Video", makes both isVideo and isImage false.
   */
  val isVideo
    get() = mediaType == "video"

  val isImage
    get() = mediaType == "image"

  /**
   * True only when additionalData exists and its customPrompt is neither null nor empty.
   */
  val isCustomStyle
    get() = !additionalData?.customPrompt.isNullOrEmpty()

  /**
   * Picks the URI for a viewer kind. Every branch returns Uri.EMPTY rather than null when its data
   * is missing, including an out-of-range MultiResult index.
   */
  fun mediaUri(
    type: ViewerType = MainMedia,
  ): Uri = when (type) {
    // When both videoUrl and imageUrl are set, the video wins.
    MainMedia -> videoUri ?: imageUri ?: Uri.EMPTY

    // Reels consider only the video, never the image.
    ReelViewerType -> videoUri ?: Uri.EMPTY

    is MultiResult -> additionalResults?.getOrNull(type.index)?.let { it.imageUrl ?: it.videoUrl }?.toUri()
      ?: Uri.EMPTY

    // Returns the source media whatever its type.
    MainMediaType -> originalMediaUrl?.toUri() ?: Uri.EMPTY

    else -> throw NoWhenBranchMatchedException()
  }

  /**
   * Unlike mediaUri, returns null when nothing fits. Only image URLs are considered, so a
   * MultiResult entry with just a videoUrl gives null. MainMediaType still returns the original
   * media URL.
   */
  fun imageUri(
    type: ViewerType = MainMedia,
  ): Uri? = when (type) {
    MainMedia -> imageUri

    is MultiResult -> additionalResults?.getOrNull(type.index)?.imageUrl?.toUri()

    MainMediaType -> originalMediaUrl?.toUri()

    ReelViewerType -> null

    else -> throw NoWhenBranchMatchedException()
  }

  override fun describeContents(): Int = 0

  /**
   * The field order here is the parcel format. Nullable strings go straight through writeString.
   * Each nullable object or list is preceded by an int flag: 0 means null and nothing follows, 1
   * means present. Adding or reordering a field needs the same change on the reading side.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(eta)
    dest.writeString(eventId)
    dest.writeString(magicStatus)
    dest.writeString(originalMediaUrl)
    dest.writeString(videoUrl)
    dest.writeString(imageUrl)
    dest.writeString(previewUrl)
    dest.writeString(templateId)
    dest.writeString(templateCategory)
    dest.writeString(paymentType)
    dest.writeString(mediaType)
    dest.writeString(personId)
    if (fineTineStatus == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The enum is stored by its name, so reading it back resolves the constant by this exact
      // name.
      dest.writeString(fineTineStatus.name)
    }
    if (blurHash == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      blurHash.writeToParcel(dest, flags)
    }
    if (additionalData == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      additionalData.writeToParcel(dest, flags)
    }
    if (additionalResults == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The size precedes the elements. For example, two results write 1, 2 and then two payloads,
      // while an empty list writes 1, 0.
      dest.writeInt(additionalResults.size)
      for (additionalResult in additionalResults) {
        additionalResult.writeToParcel(dest, flags)
      }
    }
  }

  override fun toString(): String =
    "Magic(" +
      "eta=$eta, " +
      "eventId=$eventId, " +
      "magicStatus=$magicStatus, " +
      "originalMediaUrl=$originalMediaUrl, " +
      "videoUrl=$videoUrl, " +
      "imageUrl=$imageUrl, " +
      "previewUrl=$previewUrl, " +
      "templateId=$templateId, " +
      "templateCategory=$templateCategory, " +
      "paymentType=$paymentType, " +
      "mediaType=$mediaType, " +
      "personId=$personId, " +
      "fineTineStatus=$fineTineStatus, " +
      "blurHash=$blurHash, " +
      "additionalData=$additionalData, " +
      "additionalResults=$additionalResults" +
      ")"

  /**
   * Kotlin's nullable hashCode extension makes each null property contribute 0. The same sixteen
   * properties feed equals, which keeps the two consistent.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + eta.hashCode()
    result = 31 * result + eventId.hashCode()
    result = 31 * result + magicStatus.hashCode()
    result = 31 * result + originalMediaUrl.hashCode()
    result = 31 * result + videoUrl.hashCode()
    result = 31 * result + imageUrl.hashCode()
    result = 31 * result + previewUrl.hashCode()
    result = 31 * result + templateId.hashCode()
    result = 31 * result + templateCategory.hashCode()
    result = 31 * result + paymentType.hashCode()
    result = 31 * result + mediaType.hashCode()
    result = 31 * result + personId.hashCode()
    result = 31 * result + fineTineStatus.hashCode()
    result = 31 * result + blurHash.hashCode()
    result = 31 * result + additionalData.hashCode()
    result = 31 * result + additionalResults.hashCode()
    return result
  }

  /**
   * additionalData is compared with MagicAdditionalData's inherited identity equals, so
   * equal-content but distinct instances make two Magic values unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Magic) return false
    if (eta != other.eta) return false
    if (eventId != other.eventId) return false
    if (magicStatus != other.magicStatus) return false
    if (originalMediaUrl != other.originalMediaUrl) return false
    if (videoUrl != other.videoUrl) return false
    if (imageUrl != other.imageUrl) return false
    if (previewUrl != other.previewUrl) return false
    if (templateId != other.templateId) return false
    if (templateCategory != other.templateCategory) return false
    if (paymentType != other.paymentType) return false
    if (mediaType != other.mediaType) return false
    if (personId != other.personId) return false
    if (fineTineStatus != other.fineTineStatus) return false
    if (blurHash != other.blurHash) return false
    if (additionalData != other.additionalData) return false
    if (additionalResults != other.additionalResults) return false
    return true
  }

  companion object {
    /**
     * Reading a Magic back from a parcel goes through this creator, so its read sequence has to
     * mirror writeToParcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Magic> = SwitchingParcelableCreator(23) as Parcelable.Creator<Magic>
    /**
     * These are the exact raw strings that status maps to enum values.
     */
    const val STATUS_POSTPONED = "POSTPONED"
    const val STATUS_FAILED = "FAILED"
    const val STATUS_READY = "READY"
    const val STATUS_PROGRESS = "IN_PROGRESS"
  }
}
