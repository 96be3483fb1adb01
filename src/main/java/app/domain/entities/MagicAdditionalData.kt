/*
 * Carries optional extras for a result: a custom prompt and two ids, which Gson maps from
 * snake_case JSON keys. It is Parcelable, and without an equals override instances compare by
 * identity.
 */
package app.domain.entities

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.SwitchingParcelableCreator

import com.google.gson.annotations.SerializedName

class MagicAdditionalData(
  @SerializedName("custom_prompt")
  val customPrompt: String?,
  @SerializedName("community_api_id")
  val communityApiId: String?,
  @SerializedName("person_id")
  val personId: String?,
) : Parcelable {
  override fun describeContents(): Int = 0
  /**
   * Writes the three nullable strings in declaration order, which reading must follow.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(customPrompt)
    dest.writeString(communityApiId)
    dest.writeString(personId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MagicAdditionalData> = SwitchingParcelableCreator(24) as Parcelable.Creator<MagicAdditionalData>
  }
}
