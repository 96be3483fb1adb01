package app.data.impl.api.models

import android.os.Parcelable
import app.domain.entities.MagicAdditionalData
import kotlinx.parcelize.Parcelize
import serialization.SerializedKey

/**
 * Parcelize needs every property type to be parcelable, including BlurHashImageDataModel,
 * AdditionalResult and MagicAdditionalData. Properties without defaults, including the nullable
 * URL ones, must be passed to the constructor. Only eta, event_id, status and media_type are
 * non-null.
 */
@Parcelize
data class MagicResponse(
  @SerializedKey("eta")
  val eta: String,

  @SerializedKey("event_id")
  val eventId: String,

  @SerializedKey("status")
  val status: String,

  @SerializedKey("original_media_url")
  val originalMediaUrl: String?,

  @SerializedKey("video_url")
  val videoUrl: String?,

  @SerializedKey("image_url")
  val imageUrl: String?,

  @SerializedKey("preview_url")
  val previewUrl: String?,

  @SerializedKey("image_preview_url")
  val imagePreviewUrl: String? = null,

  @SerializedKey("style")
  val style: String? = null,

  @SerializedKey("template_id")
  val templateId: String? = null,

  @SerializedKey("payment_type")
  val paymentType: String? = null,

  @SerializedKey("media_type")
  val mediaType: String,

  @SerializedKey("blurhash")
  val blurHash: BlurHashImageDataModel? = null,

  @SerializedKey("additional_results")
  val additionalResult: List<AdditionalResult>? = null,

  @SerializedKey("fine_tune_status")
  val fineTuneStatus: String? = null,

  @SerializedKey("additional_data")
  val additionalData: MagicAdditionalData? = null,

  @SerializedKey("template_category")
  val templateCategory: String? = null,

  @SerializedKey("_person_id")
  val personId: String? = null,
) : Parcelable
