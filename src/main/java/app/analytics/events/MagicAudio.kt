/*
 * Parcelable audio track record. Because it is a data class, equality, hash and toString cover all
 * seven fields.
 */
package app.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher

data class MagicAudio(
	val artist: String,
	val created: String,
	val fileUrl: String,
	val id: String,
	val musicUrl: String,
	val title: String,
	val updated: String
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes the seven strings in declaration order. The creator must read them back in the same
	 * order, or the fields would swap.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(artist)
		dest.writeString(created)
		dest.writeString(fileUrl)
		dest.writeString(id)
		dest.writeString(musicUrl)
		dest.writeString(title)
		dest.writeString(updated)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MagicAudio> = ParcelCreatorDispatcher(10) as Parcelable.Creator<MagicAudio>
	}
}
