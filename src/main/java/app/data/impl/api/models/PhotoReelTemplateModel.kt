/*
 * Photo reel template read by Gson, with an id, ordered frames and optional audio, and Parcelable
 * so it can travel in Bundles or Intents.
 */
package app.data.impl.api.models

import android.os.Parcelable
import app.data.utils.MagicAudioDataAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Audio is parsed through MagicAudioDataAdapter instead of Gson's default field mapping.
 */
@Parcelize
data class PhotoReelTemplateModel(
    @field:SerializedName("frames") val frames: List<Frame>,
    @field:SerializedName("id") val id: String,
    @field:JsonAdapter(MagicAudioDataAdapter::class)
    @field:SerializedName("audio") val audio: MagicAudioData?
) : Parcelable {
    /**
     * Frame must be Parcelable too so that Parcelize can write the frames list.
     */
    @Parcelize
    data class Frame(
        @field:SerializedName("duration") val duration: Double,
        @field:SerializedName("result_idx") val resultIdx: Int
    ) : Parcelable
}
