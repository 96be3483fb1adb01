/*
 * Describes one generation result as Gson reads it from JSON, with each property bound to a
 * snake_case key through @SerializedName. Parcelize generates the Parcelable code, so the whole
 * result, including blurhash, additional results and additional data, can be passed between
 * Android components. Eta, event id, status and media type are required constructor arguments. The
 * four media links are nullable but must be passed, and the remaining fields default to null when
 * the object is built from Kotlin.
 */
package app.data.impl.api.models

import android.os.Parcelable
import app.domain.entities.MagicAdditionalData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MagicResponse(
  @SerializedName("eta")
  val eta: String,

  @SerializedName("event_id")
  val eventId: String,

  @SerializedName("status")
  val status: String,

  @SerializedName("original_media_url")
  val originalMediaUrl: String?,

  @SerializedName("video_url")
  val videoUrl: String?,

  @SerializedName("image_url")
  val imageUrl: String?,

  @SerializedName("preview_url")
  val previewUrl: String?,

  @SerializedName("image_preview_url")
  val imagePreviewUrl: String? = null,

  @SerializedName("style")
  val style: String? = null,

  @SerializedName("template_id")
  val templateId: String? = null,

  @SerializedName("payment_type")
  val paymentType: String? = null,

  @SerializedName("media_type")
  val mediaType: String,

  @SerializedName("blurhash")
  val blurHash: BlurHashImageDataModel? = null,

  @SerializedName("additional_results")
  val additionalResult: List<AdditionalResult>? = null,

  @SerializedName("fine_tune_status")
  val fineTuneStatus: String? = null,

  @SerializedName("additional_data")
  val additionalData: MagicAdditionalData? = null,

  @SerializedName("template_category")
  val templateCategory: String? = null,

  @SerializedName("_person_id")
  val personId: String? = null,
) : Parcelable
