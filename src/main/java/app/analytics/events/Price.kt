/*
 * Holds a price as an exact amount plus its display string, currency symbol and currency code, and
 * moves it through Android Parcels. equals and hashCode use all four fields.
 */
package app.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.SwitchingParcelableCreator
import java.math.BigDecimal

class Price(
    val amount: BigDecimal,
    val localizedString: String,
    private val currencySymbol: String,
    val currencyCode: String
): Parcelable {
    /**
     * Exposes the private currencySymbol through a plain getter instead of a public property.
     */
    fun getCurrencySymbol(): String {
        return currencySymbol
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Price) {
            return false
        }

        // BigDecimal equality counts scale, so amounts of 1.0 and 1.00 make two prices unequal
        // even when all other fields match.
        return localizedString == other.localizedString
                && currencySymbol == other.currencySymbol
                && currencyCode == other.currencyCode
                && amount == other.amount
    }

    override fun hashCode(): Int {
        var result = localizedString.hashCode()
        result = 31 * result + currencySymbol.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return 31 * result + amount.hashCode()
    }

    override fun toString(): String {
        return "Price(" +
                "localizedString=$localizedString, " +
                "currencySymbol=$currencySymbol, " +
                "currencyCode=$currencyCode, " +
                "amount=$amount)"
    }

    /**
     * Writes the three strings first and the amount last as a Serializable, which differs from the
     * constructor order; any reader must follow this write order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localizedString)
        dest.writeString(currencySymbol)
        dest.writeString(currencyCode)
        dest.writeSerializable(amount)
    }


    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = SwitchingParcelableCreator(29) as Parcelable.Creator<Price>
    }
}
