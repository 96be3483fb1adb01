package app.analytics.events

import android.os.Parcel
import android.os.Parcelable

/**
 * The creator SubscriptionPeriod names by kind 0: the count, then the unit's name, as SubscriptionPeriod.writeToParcel
 * writes them.
 */
class IndexedParcelCreator(val kind: Int) : Parcelable.Creator<SubscriptionPeriod> {
    override fun createFromParcel(parcel: Parcel) = SubscriptionPeriod(parcel.readInt(), PeriodUnit.valueOf(parcel.readString()!!))

    override fun newArray(size: Int) = arrayOfNulls<SubscriptionPeriod>(size)
}
