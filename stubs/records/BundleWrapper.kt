// Stand-in for Play services measurement's (Firebase Analytics') event-parameters parcel, whose creator R8 merged into
// the app's ParcelCreatorDispatcher (kind 4): a Bundle as SafeParcel field 2.
package records

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class BundleWrapper(val bundle: Bundle?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        bundle?.let { SafeParcelWriter.writeBundle(dest, 2, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreatorDispatcher(4) as Parcelable.Creator<BundleWrapper>
    }
}
