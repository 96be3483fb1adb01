package di

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher

/**
 * One int, parcelled for the shared creator (kind 18).
 */
data class IndexHolder(val index: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreatorDispatcher(18) as Parcelable.Creator<IndexHolder>
    }
}
