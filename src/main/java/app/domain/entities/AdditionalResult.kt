package app.domain.entities

import android.os.Parcel
import android.os.Parcelable

/** One more result of a generation beside the main one: an image or a video. */
data class AdditionalResult(
    val imageUrl: String?,
    val videoUrl: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(videoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalResult> = object : Parcelable.Creator<AdditionalResult> {
            override fun createFromParcel(parcel: Parcel) = AdditionalResult(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<AdditionalResult>(size)
        }
    }
}
