/*
 * Parcelable subscription period made of a unit count and a PeriodUnit.
 */
package app.analytics.events

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionPeriod(
	 val numberOfUnits: Int,
	 val unit: PeriodUnit,
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SubscriptionPeriod> = IndexedParcelCreator(0)
	}

	override fun describeContents() = 0

	/**
	 * Writes the count first and then the enum's name, so a reader must read an int before the
	 * string.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(numberOfUnits)
		dest.writeString(unit.name)
	}
}
