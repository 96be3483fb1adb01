/*
 * Pairs a duration with a list of effects and parcels them as a count followed by each effect's
 * fields.
 */
package app.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher

data class MagicFrame (
    val duration: Double,
    val effects: List<MagicEffect>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(duration)
        writeInt(effects.size)
        // Effects are written inline without class names, so the reader must read exactly the
        // count written above.
        effects.forEach { effect -> effect.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MagicFrame> = ParcelCreatorDispatcher(13) as Parcelable.Creator<MagicFrame>
    }
}
