// Stand-in for Play services measurement's (Firebase Analytics') event parcel, whose creator R8 merged into the app's
// ParcelCreatorDispatcher (kind 5): name, params, origin and timestamp as SafeParcel fields 2 to 5.
package records

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class ParcelableEntry(val name: String?, val params: BundleWrapper?, val origin: String?, val timestamp: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        name?.let { SafeParcelWriter.writeString(dest, 2, it, false) }
        params?.let { SafeParcelWriter.writeParcelable(dest, 3, it, flags, false) }
        origin?.let { SafeParcelWriter.writeString(dest, 4, it, false) }
        SafeParcelWriter.writeLong(dest, 5, timestamp)
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreatorDispatcher(5) as Parcelable.Creator<ParcelableEntry>
    }
}
