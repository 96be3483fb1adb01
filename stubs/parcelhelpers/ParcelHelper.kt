// Stand-in: Play services' binder parcel helper (a flagged, nullable Parcelable in a transaction), under the name
// the decompiled code uses.
package parcelhelpers

import android.os.Parcel
import android.os.Parcelable

object ParcelHelper {
    /** An int flag first: 0 is null, else the value that the creator reads from what follows. */
    @JvmStatic
    fun <T> readParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
