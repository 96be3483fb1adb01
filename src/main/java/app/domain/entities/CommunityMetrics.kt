/*
 * Carries a community item's public flag, like count and use count across a Parcel, written as
 * three ints.
 */
package app.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher

/**
 * Public flag and like/use counts of a community item.
 */
data class CommunityMetrics(
    val isPublic: Boolean,
    val likes: Int,
    val uses: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as 1 or 0; any reader must take the three ints in this same order.
        dest.writeInt(if (isPublic) 1 else 0)
        dest.writeInt(likes)
        dest.writeInt(uses)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityMetrics> = ParcelCreatorDispatcher(8) as Parcelable.Creator<CommunityMetrics>
    }
}
