// Stand-in for Play services measurement's (Firebase Analytics') user-property parcel, whose creator R8 merged into the
// app's ParcelCreatorDispatcher (kind 6): SafeParcel fields 1 to 8, ids as the creator reads them.
package records

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class ConfigurationOptions(
    val versionCode: Int,
    val name: String?,
    val timestamp: Long,
    val longValue: Long?,
    val floatValue: Float?,
    val stringValue: String?,
    val origin: String?,
    val doubleValue: Double?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, versionCode)
        name?.let { SafeParcelWriter.writeString(dest, 2, it, false) }
        SafeParcelWriter.writeLong(dest, 3, timestamp)
        longValue?.let { SafeParcelWriter.writeLongObject(dest, 4, it, false) }
        floatValue?.let { SafeParcelWriter.writeFloatObject(dest, 5, it, false) }
        stringValue?.let { SafeParcelWriter.writeString(dest, 6, it, false) }
        origin?.let { SafeParcelWriter.writeString(dest, 7, it, false) }
        doubleValue?.let { SafeParcelWriter.writeDoubleObject(dest, 8, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreatorDispatcher(6) as Parcelable.Creator<ConfigurationOptions>
    }
}
