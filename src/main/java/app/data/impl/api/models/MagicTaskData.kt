package app.data.impl.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.SerializedKey

/**
 * Only event_id is required; the other fields default to null.
 */
@Parcelize
data class MagicTaskData(
  @SerializedKey("event_id")
  val eventId: String,

  @SerializedKey("video_url")
  val videoUrl: String? = null,

  @SerializedKey("fine_tune_status")
  val fineTuneStatus: String? = null,
) : Parcelable
