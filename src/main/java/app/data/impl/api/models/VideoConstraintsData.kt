/*
 * Holds optional video duration and audio limits parsed from JSON, and lets them pass between
 * Android components as a Parcelable. writeToParcel and the Creator must keep the same field order
 * (min, max, then audio), because the parcel stores no field names.
 */
package app.data.impl.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoConstraintsData(
    @SerializedName("min_duration")
    val minDuration: Float?,
    @SerializedName("max_duration")
    val maxDuration: Float?,
    @SerializedName("requires_audio")
    val requiresAudio: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each nullable value is written as a presence flag followed by the value.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        minDuration?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)

        maxDuration?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)

        requiresAudio?.let {
            dest.writeInt(1)
            // The boolean is written as an int, so a present true becomes 1, 1 and a present false
            // becomes 1, 0.
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<VideoConstraintsData> {
        /**
         * Each field's flag is read first. A zero flag means no value follows, so nothing more is
         * read for that field.
         */
        override fun createFromParcel(parcel: Parcel): VideoConstraintsData =
            VideoConstraintsData(
                minDuration = if (parcel.readInt() == 0) null else parcel.readFloat(),
                maxDuration = if (parcel.readInt() == 0) null else parcel.readFloat(),
                requiresAudio = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<VideoConstraintsData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this static field by name to recreate instances, and JvmField exposes it
         * without a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoConstraintsData> = Creator()
    }
}
