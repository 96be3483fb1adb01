package metadata

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher

/**
 * A name and its string entries; parcelled as the name, the entry count, then each key and value, which is what the
 * shared creator's last kind reads.
 */
data class MetadataRecord(val name: String, val entries: Map<String, String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(entries.size)
        for ((key, value) in entries) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreatorDispatcher(19) as Parcelable.Creator<MetadataRecord>
    }
}
