/*
 * Parcelable triple of doubles written as x, y, z in that order; the shared
 * SwitchingParcelableCreator at index 16 must read them back in that order. It has no equals
 * override, so two vectors compare by identity.
 */
package app.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.SwitchingParcelableCreator

class Vector3(
    val x: Double,
    val y: Double,
    val z: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(x)
        dest.writeDouble(y)
        dest.writeDouble(z)
    }

    companion object {
        // Shared creator; the index selects this type
        @JvmField
        val CREATOR = SwitchingParcelableCreator(16)
    }
}
