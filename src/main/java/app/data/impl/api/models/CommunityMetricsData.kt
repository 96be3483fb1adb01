/*
 * Holds a public flag plus like and use counts parsed by Gson. It is made Parcelable by writing
 * the flag and both counts as three ints, which are read back in the same order.
 */
package app.data.impl.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommunityMetricsData(
    @SerializedName("is_public") val isPublic: Boolean,
    @SerializedName("likes") val likes: Int,
    @SerializedName("uses") val uses: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityMetricsData> = Creator()
    }

    class Creator : Parcelable.Creator<CommunityMetricsData> {
        /**
         * Reads the ints in exactly the order writeToParcel writes them, and any nonzero first int
         * yields isPublic true.
         */
        override fun createFromParcel(parcel: Parcel) =
            CommunityMetricsData(isPublic = parcel.readInt() != 0, likes = parcel.readInt(), uses = parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<CommunityMetricsData>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The Boolean is stored as 1 or 0 because Parcel data here uses writeInt.
            writeInt(if (isPublic) 1 else 0)
            writeInt(likes)
            writeInt(uses)
        }
    }

}
