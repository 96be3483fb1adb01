package app.data.impl.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Where an AI profile's face goes in a template: a mask and its placement. */
data class AiProfileRegionData(
    @SerializedName("mask_url") val maskUrl: String,
    @SerializedName("rect") val rect: Rect,
) : Parcelable {
    data class Rect(
        @SerializedName("scale") val scale: Double,
        @SerializedName("x") val x: Double,
        @SerializedName("y") val y: Double,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(maskUrl)
        dest.writeDouble(rect.scale)
        dest.writeDouble(rect.x)
        dest.writeDouble(rect.y)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiProfileRegionData> = object : Parcelable.Creator<AiProfileRegionData> {
            override fun createFromParcel(parcel: Parcel) =
                AiProfileRegionData(parcel.readString()!!, Rect(parcel.readDouble(), parcel.readDouble(), parcel.readDouble()))

            override fun newArray(size: Int) = arrayOfNulls<AiProfileRegionData>(size)
        }
    }
}
