/*
 * Holds one catalog item as parsed by Gson, which maps JSON keys to properties through the
 * SerializedName annotations and sends two fields through custom adapters. The item also
 * implements Parcelable by hand. writeToParcel flattens every property in a fixed order and writes
 * int markers before nullable nested objects and lists, and the nested Creator reads the same
 * sequence back to rebuild the item. Both methods share that layout as their only contract, so
 * adding, removing or reordering a property means changing writeToParcel and createFromParcel
 * together. The companion CREATOR field is how Android locates the Creator.
 */
package app.data.impl.api.models

import android.os.Parcel
import android.os.Parcelable
import app.data.utils.FlexibleStringAdapter
import app.data.utils.MagicPhotoReelTemplateModelAdapter
import features.ReelFeature
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class MagicItemData(
    val animation: String,
    @SerializedName("animation_large") val animationLarge: String,
    @SerializedName("animation_large_webp") val animationLargeWebp: String?,
    @SerializedName("animation_price_category") val animationCategory: String?,
    @SerializedName("animation_webp") val animationWebp: String?,
    @SerializedName("audio") val audio: MagicAudioData,
    @SerializedName("badges") val badges: List<BadgeData?>?,
    @SerializedName("blurhash_image") val blurHashImage: BlurHashImageDataModel?,
    @SerializedName("blurhash_image_large") val blurHashImageLarge: BlurHashImageDataModel?,
    @SerializedName("created") val created: String,
    @SerializedName("category") val category: String,
    @SerializedName("is_fine_tunable") val isFineTunable: Boolean,
    @SerializedName("is_try_style_disabled") val isTryStyleDisabled: Boolean,
    @SerializedName("is_media_picker_available") val isMediaPickerAvailable: Boolean,
    @SerializedName("frames") val frames: List<MagicFrameData>,
    @SerializedName("id") val id: String,
    @SerializedName("is_free") val isFree: Boolean,
    @SerializedName("item_id") val itemId: String,
    @SerializedName("name") val name: String,
    @SerializedName("template_media_type") val templateMediaType: String,
    @SerializedName("output_media_type") val outputMediaType: String?,
    @SerializedName("expected_input_type") val expectedInputType: String,
    @SerializedName("updated") val updated: String,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("author") val author: MagicItemAuthorData?,
    @SerializedName("community_metrics") val communityMetrics: CommunityMetricsData?,
    @SerializedName("editable_prompt") val editablePrompt: String?,
    @SerializedName("community_api_id") val communityApiId: String?,
    @SerializedName("reference_images") val referenceImages: List<String>?,
    @SerializedName("auxiliary_input_type") val additionalMediaType: String? = null,
    @SerializedName("community_type") val communityType: String?,
    @SerializedName("reel_metadata")
    @JsonAdapter(FlexibleStringAdapter::class)
    val reelMetadata: String?,
    @SerializedName("photo_reel_template")
    @JsonAdapter(MagicPhotoReelTemplateModelAdapter::class)
    val photoReelTemplate: PhotoReelTemplateModel?,
    @SerializedName("reel_templates") val reelTemplates: List<String>?,
    @SerializedName("ai_profile_regions")
    val aiProfileRegions: List<AiProfileRegionData>?,
    @SerializedName("multimedia_template_inputs")
    val inputs: List<TemplateInputData>?,
    @SerializedName("multimedia_template_hint")
    val hint: TemplateHintData?,
) : Parcelable {
    // Returning 0 declares that the flattened form carries no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // True only when both isFineTunable and isMediaPickerAvailable are true; either flag alone
    // gives false.
    fun isEnhance(): Boolean {
        return isFineTunable && isMediaPickerAvailable
    }

    // Reel items are only supported when the reel feature is available.
    fun isSupported(): Boolean {
        // The test is a case-sensitive substring match anywhere in itemId. An itemId of
        // "photo_reel_1" is supported only while ReelFeature.isEnabled() is true, and "portrait_2"
        // is supported regardless of the feature.
        return !itemId.contains("reel") || ReelFeature.isEnabled()
    }

    // Each write here has a matching read at the same position in createFromParcel. A skipped or
    // extra write shifts every later read, so later fields are decoded from the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(animation)
        parcel.writeString(animationLarge)
        parcel.writeString(animationLargeWebp)
        parcel.writeString(animationCategory)
        parcel.writeString(animationWebp)
        // audio is non-null, so it is written directly with no presence marker, and the Creator
        // reads it the same way.
        audio.writeToParcel(parcel, flags)
        // badges uses two levels of markers because both the list and its elements are nullable.
        // The outer marker is 1 or 0, then the size, then a marker per element. For example, [b,
        // null] is written as 1, 2, 1, b's fields, 0, and a null list is written as a single 0.
        if (badges != null) {
            parcel.writeInt(1)
            parcel.writeInt(badges.size)
            badges.forEach { badge ->
                if (badge != null) {
                    parcel.writeInt(1)
                    badge.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (blurHashImage != null) {
            parcel.writeInt(1)
            blurHashImage.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (blurHashImageLarge != null) {
            parcel.writeInt(1)
            blurHashImageLarge.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(created)
        parcel.writeString(category)
        // Booleans are stored as 1 or 0 ints, and the Creator turns them back into booleans with
        // != 0.
        parcel.writeInt(if (isFineTunable) 1 else 0)
        parcel.writeInt(if (isTryStyleDisabled) 1 else 0)
        parcel.writeInt(if (isMediaPickerAvailable) 1 else 0)
        // frames is a non-null list, so only its size and then each frame are written, with no
        // presence marker.
        parcel.writeInt(frames.size)
        frames.forEach { frame -> frame.writeToParcel(parcel, flags) }
        parcel.writeString(id)
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeString(itemId)
        parcel.writeString(name)
        parcel.writeString(templateMediaType)
        parcel.writeString(outputMediaType)
        parcel.writeString(expectedInputType)
        parcel.writeString(updated)
        // writeString accepts null, so nullable strings such as endDate need no separate marker.
        parcel.writeString(endDate)
        // writeStringList records the list length before the strings and also handles a null list,
        // which is why the nullable referenceImages and reelTemplates use it without a marker.
        parcel.writeStringList(tags)
        if (author != null) {
            parcel.writeInt(1)
            author.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (communityMetrics != null) {
            parcel.writeInt(1)
            communityMetrics.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(editablePrompt)
        parcel.writeString(communityApiId)
        parcel.writeStringList(referenceImages)
        parcel.writeString(additionalMediaType)
        parcel.writeString(communityType)
        parcel.writeString(reelMetadata)
        if (photoReelTemplate != null) {
            parcel.writeInt(1)
            photoReelTemplate.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(reelTemplates)
        // Here the list has a presence marker but its elements have none, because
        // AiProfileRegionData entries are non-null. inputs below uses the same layout.
        if (aiProfileRegions != null) {
            parcel.writeInt(1)
            parcel.writeInt(aiProfileRegions.size)
            aiProfileRegions.forEach { region -> region.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (inputs != null) {
            parcel.writeInt(1)
            parcel.writeInt(inputs.size)
            inputs.forEach { input -> input.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (hint != null) {
            parcel.writeInt(1)
            hint.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<MagicItemData> {
        /**
         * Fields are read in exactly the order writeToParcel wrote them and held in locals. They
         * are passed to the constructor only after the whole layout has been consumed.
         */
        override fun createFromParcel(parcel: Parcel): MagicItemData {
            val animation = parcel.readString()
            val animationLarge = parcel.readString()
            val animationLargeWebp = parcel.readString()
            val animationCategory = parcel.readString()
            val animationWebp = parcel.readString()
            // parcelableCreator looks up the Parcelable.Creator for the reified type, so this call
            // is equivalent to using MagicAudioData's CREATOR.
            val audio = parcelableCreator<MagicAudioData>().createFromParcel(parcel)
            // This mirrors the badges encoding. A 0 outer marker yields null, otherwise size
            // entries are read, and each entry is null when its own marker is 0.
            val badges = if (parcel.readInt() != 0) parcel.let { p ->
                val size = p.readInt()
                List(size) { _ ->
                    if (p.readInt() != 0) {
                        BadgeData.CREATOR.createFromParcel(p)
                    } else {
                        null
                    }
                }
            } else null
            val blurHashImage = if (parcel.readInt() != 0) parcelableCreator<BlurHashImageDataModel>().createFromParcel(parcel) else null
            val blurHashImageLarge = if (parcel.readInt() != 0) parcelableCreator<BlurHashImageDataModel>().createFromParcel(parcel) else null
            val created = parcel.readString()
            val category = parcel.readString()
            val isFineTunable = parcel.readInt() != 0
            val isTryStyleDisabled = parcel.readInt() != 0
            val isMediaPickerAvailable = parcel.readInt() != 0
            // No marker is read here because frames was written without one. The list is built as
            // a MutableList but is exposed only through the List-typed property.
            val frames = parcel.let { p ->
                val size = p.readInt()
                MutableList(size) { _ -> parcelableCreator<MagicFrameData>().createFromParcel(p) }
            }
            val id = parcel.readString()
            val isFree = parcel.readInt() != 0
            val itemId = parcel.readString()
            val name = parcel.readString()
            val templateMediaType = parcel.readString()
            val outputMediaType = parcel.readString()
            val expectedInputType = parcel.readString()
            val updated = parcel.readString()
            val endDate = parcel.readString()
            // createStringArrayList reverses writeStringList and returns null for a list that was
            // written as null.
            val tags = parcel.createStringArrayList()
            val author = if (parcel.readInt() != 0) parcelableCreator<MagicItemAuthorData>().createFromParcel(parcel) else null
            val communityMetrics = if (parcel.readInt() != 0) CommunityMetricsData.CREATOR.createFromParcel(parcel) else null
            val editablePrompt = parcel.readString()
            val communityApiId = parcel.readString()
            val referenceImages = parcel.createStringArrayList()
            val additionalMediaType = parcel.readString()
            val communityType = parcel.readString()
            val reelMetadata = parcel.readString()
            val photoReelTemplate = if (parcel.readInt() != 0) parcelableCreator<PhotoReelTemplateModel>().createFromParcel(parcel) else null
            val reelTemplates = parcel.createStringArrayList()
            // The explicit List types let the MutableList branch and the null branch unify to the
            // nullable property types.
            val aiProfileRegions: List<AiProfileRegionData>? = if (parcel.readInt() != 0) parcel.let { p ->
                val size = p.readInt()
                MutableList(size) { _ -> AiProfileRegionData.CREATOR.createFromParcel(p) }
            } else null
            val inputs: List<TemplateInputData>? = if (parcel.readInt() != 0) parcel.let { p ->
                val size = p.readInt()
                MutableList(size) { _ -> TemplateInputData.CREATOR.createFromParcel(p) }
            } else null
            val hint = if (parcel.readInt() != 0) TemplateHintData.CREATOR.createFromParcel(parcel) else null
            // The !! assertions throw NullPointerException when a required string or tags reads
            // back as null. That happens when the parcel was not written by writeToParcel or its
            // order has drifted.
            return MagicItemData(
                animation!!,
                animationLarge!!,
                animationLargeWebp,
                animationCategory,
                animationWebp,
                audio,
                badges,
                blurHashImage,
                blurHashImageLarge,
                created!!,
                category!!,
                isFineTunable,
                isTryStyleDisabled,
                isMediaPickerAvailable,
                frames,
                id!!,
                isFree,
                itemId!!,
                name!!,
                templateMediaType!!,
                outputMediaType,
                expectedInputType!!,
                updated!!,
                endDate,
                tags!!,
                author,
                communityMetrics,
                editablePrompt,
                communityApiId,
                referenceImages,
                additionalMediaType,
                communityType,
                reelMetadata,
                photoReelTemplate,
                reelTemplates,
                aiProfileRegions,
                inputs,
                hint,
            )
        }

        /**
         * Parcel uses this to allocate typed arrays before filling them with createFromParcel
         * results.
         */
        override fun newArray(size: Int): Array<MagicItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MagicItemData> = Creator()
    }
}
