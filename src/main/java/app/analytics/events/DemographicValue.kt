package app.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.SwitchingParcelableCreator

/**
 * A value of a demographic category; parcelled by name.
 */
enum class DemographicValue : Parcelable {
    AUTO,
    MALE,
    FEMALE,
    OTHER,
    WHITE,
    BLACK,
    ASIAN,
    LATIN,
    KID,
    ADULT;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = SwitchingParcelableCreator(21) as Parcelable.Creator<DemographicValue>

        /** Ignores case; null or an unknown name gives null. */
        @JvmStatic
        fun parseDemographicValue(value: String?): DemographicValue? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
