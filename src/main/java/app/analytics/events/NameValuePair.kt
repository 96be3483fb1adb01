/*
 * Pairs a demographic category with its value and makes the pair Parcelable, with each half
 * writing itself.
 */
package app.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.SwitchingParcelableCreator

class NameValuePair(
  val name: DemographicCategory,
  val value: DemographicValue,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, i: Int) {
    // The category is written before the value, so reading it back must follow the same order.
    name.writeToParcel(dest, i)
    value.writeToParcel(dest, i)
  }


  companion object {
    // shared creator; 19 selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<NameValuePair> = SwitchingParcelableCreator(19) as Parcelable.Creator<NameValuePair>
  }
}
