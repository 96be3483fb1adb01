/*
 * Carries an author's nine string fields, written to a Parcel one after another and rebuilt
 * through a creator obtained from the shared dispatcher.
 */
package app.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher

data class MagicItemAuthor(
    val avatar: String,
    val created: String,
    val displayName: String,
    val id: String,
    val instagram: String,
    val photo: String,
    val tinodeId: String,
    val updated: String,
    val username: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The reader must consume these nine strings in this same order, so adding or reordering a
     * field means changing both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(avatar)
        writeString(created)
        writeString(displayName)
        writeString(id)
        writeString(instagram)
        writeString(photo)
        writeString(tinodeId)
        writeString(updated)
        writeString(username)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MagicItemAuthor> = ParcelCreatorDispatcher(16) as Parcelable.Creator<MagicItemAuthor>
    }
}
