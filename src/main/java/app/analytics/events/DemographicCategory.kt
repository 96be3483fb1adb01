package app.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.SwitchingParcelableCreator

/**
 * A demographic a fine-tune is keyed by; parcelled by name.
 */
enum class DemographicCategory : Parcelable {
    GENDER,
    ETHNICITY,
    AGE;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = SwitchingParcelableCreator(20) as Parcelable.Creator<DemographicCategory>
    }
}
