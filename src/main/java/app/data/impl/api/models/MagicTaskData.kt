/*
 * Parcelable Gson model of a task's event id, optional video link and fine-tune status, read from
 * snake_case JSON keys.
 */
package app.data.impl.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MagicTaskData(
  @SerializedName("event_id")
  val eventId: String,

  @SerializedName("video_url")
  val videoUrl: String? = null,

  @SerializedName("fine_tune_status")
  val fineTuneStatus: String? = null,
) : Parcelable
