/*
 * Holds a text id together with a default string and carries both through Android Parcels; the
 * value methods use both fields.
 */
package app.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher

class LocalizedText(
    val id: String,
    val default: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizedText) return false

        if (id != other.id) return false
        if (default != other.default) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + default.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocalizedText(id=$id, default=$default)"
    }

    /**
     * Writes id and then default, so whatever reads the Parcel back must read the two strings in
     * this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(default)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LocalizedText> = ParcelCreatorDispatcher(9) as Parcelable.Creator<LocalizedText>

        /**
         * EMPTY is one shared instance, but equals compares values, so any LocalizedText built
         * from two empty strings is equal to it.
         */
        @JvmField
        val EMPTY = LocalizedText("", "")
    }
}
