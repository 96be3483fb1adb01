/*
 * Describes a blur-hash placeholder: the hash, an optional URL and the x and y component counts.
 * It is parceled as two strings and then two ints, in that fixed order.
 */
package app.domain.entities

import app.parcel.ParcelCreatorDispatcher

import android.os.Parcel
import android.os.Parcelable

data class MagicBlurHashImageData(
  val hash: String,
  val url: String?,
  val xComponents: Int,
  val yComponents: Int,
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(hash)
    dest.writeString(url)
    dest.writeInt(xComponents)
    dest.writeInt(yComponents)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MagicBlurHashImageData> = ParcelCreatorDispatcher(11) as Parcelable.Creator<MagicBlurHashImageData>
  }
}
