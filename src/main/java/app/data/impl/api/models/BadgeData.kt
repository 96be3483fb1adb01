/*
 * Holds a badge that Gson fills from JSON through the SerializedName keys, and makes it Parcelable
 * so it can travel in Android Parcels. writeToParcel writes the five fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 */
package app.data.impl.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BadgeData(
    @SerializedName("created") val created: String,
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("colors") val colors: List<String>,
    @SerializedName("updated") val updated: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(created)
        dest.writeString(id)
        dest.writeString(title)
        dest.writeStringList(colors)
        dest.writeString(updated)
    }

    companion object CREATOR : Parcelable.Creator<BadgeData> {
        /**
         * Each read is forced non-null with !!, so a parcel that carries a null in any field
         * throws here.
         */
        override fun createFromParcel(source: Parcel): BadgeData = BadgeData(
            created = source.readString()!!,
            id = source.readString()!!,
            title = source.readString()!!,
            colors = source.createStringArrayList()!!,
            updated = source.readString()!!,
        )

        override fun newArray(size: Int): Array<BadgeData?> = arrayOfNulls(size)
    }
}
