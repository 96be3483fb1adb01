/*
 * Describes an input hint with a placeholder and optional length bounds, parcelled by hand, each
 * bound preceded by a presence flag.
 */
package app.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class TemplateHint(
    val placeholder: String,
    val minLength: Int?,
    val maxLength: Int?
) : Parcelable {
    /**
     * A missing minLength counts as 0, so null or 0 gives false, while 1 or 5 gives true.
     */
    val isRequired: Boolean get() = (minLength ?: 0) >= 1

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placeholder)
        // Writes a 0 flag for null, or a 1 followed by the value, so the reader can tell null
        // apart from 0.
        if (minLength == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(minLength) }
        if (maxLength == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(maxLength) }
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TemplateHint> {
            override fun createFromParcel(p: Parcel) = TemplateHint(
                p.readString()!!,
                if (p.readInt()==1) p.readInt() else null,
                if (p.readInt()==1) p.readInt() else null
            )
            override fun newArray(size: Int) = arrayOfNulls<TemplateHint>(size)
        }
    }
}
