/*
 * Describes optional duration bounds and an audio requirement for a video, and writes them to a
 * Parcel so Android can pass them between components.
 */
package app.domain.entities

import android.os.Parcel
import android.os.Parcelable
import parcel.VideoConstraintsCreator

data class VideoConstraints(
    val minDuration: Float?,
    val maxDuration: Float?,
    val requiresAudio: Boolean?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each field is written as an int flag, 0 for null, or 1 followed by the value. A reader
        // must read them in this order: for example, a minDuration of 2.5 writes 1, then 2.5.
        dest.apply {
            if (minDuration == null) writeInt(0)
            else {
                writeInt(1)
                writeFloat(minDuration)
            }

            if (maxDuration == null) writeInt(0)
            else {
                writeInt(1)
                writeFloat(maxDuration)
            }

            if (requiresAudio == null) writeInt(0)
            else {
                writeInt(1)
                // The Boolean is stored as an int: 1 for true, 0 for false.
                writeInt(if (requiresAudio) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoConstraints> = VideoConstraintsCreator(2)
    }
}
