package timing

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher

/**
 * Two longs, start then end, in the order the shared creator (kind 17) reads them.
 */
data class TimeRange(val start: Long, val end: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(start)
        dest.writeLong(end)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreatorDispatcher(17) as Parcelable.Creator<TimeRange>
    }
}
