/*
 * Parcelable value holding a mask with an optional image URL and person id. Equality and hashing
 * cover all three strings, so instances with equal strings act as the same map key. writeToParcel
 * writes mask, imageUrl, personId in that order. Reading is handled by the shared
 * SwitchingParcelableCreator at index 18, so it must read the strings back in that same order.
 */
package app.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.SwitchingParcelableCreator

class GroupPhotoMeta(
    val mask: String,
    val imageUrl: String? = null,
    val personId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupPhotoMeta) return false

        if (mask != other.mask) return false
        if (imageUrl != other.imageUrl) return false
        if (personId != other.personId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mask.hashCode()
        // A null field adds 0; with only mask set, for example, the result is mask.hashCode() *
        // 961.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (personId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupPhotoMeta(mask=$mask, imageUrl=$imageUrl, personId=$personId)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mask)
        dest.writeString(imageUrl)
        dest.writeString(personId)
    }

    companion object {
        // Shared creator; the index selects this type
        @JvmField
        val CREATOR = SwitchingParcelableCreator(18)
    }
}
