/*
 * Holds one effect's name, style id, optional animation style id and optional extra style list,
 * and writes them to a Parcel that a creator built by the shared dispatcher reads back.
 */
package app.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher

data class MagicEffect(
    val name: String,
    val styleId: String,
    val animationStyleId: String?,
    val additionalStyles: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here fixes the order in which they must be read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(styleId)
        writeString(animationStyleId)
        writeStringList(additionalStyles)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MagicEffect> = ParcelCreatorDispatcher(12) as Parcelable.Creator<MagicEffect>
    }
}
