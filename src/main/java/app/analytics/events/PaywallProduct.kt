/*
 * A parcelable paywall product whose three derived fields are computed from the other fields when
 * it is constructed.
 */
package app.analytics.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaywallProduct(
    val title: String,
    val subtitle: String,
    val price: Price,
    val oldPrice: Double?,
    val discount: Int?,
    val weeklyDiscountPercents: Int,
    val pricePerWeek: Double?,
    val isWeekly: Boolean,
    val isMonthly: Boolean,
    val isYearly: Boolean,
    val vendorProductId: String,
    val localizedDescription: String,
    val subscriptionPeriod: SubscriptionPeriod?,
    val features: List<String>?
) : Parcelable {
    /**
     * Parcelize writes only the primary constructor properties, so these labels are computed again
     * whenever a product is read from a parcel. For example, a currency symbol "€" with oldPrice
     * 19.99 gives "€19.99", and a null value gives the symbol followed by "null".
     */
    val hasSubscriptionPeriod: Boolean = subscriptionPeriod != null
    val oldPriceLabel: String = "${price.getCurrencySymbol()}$oldPrice"
    val pricePerWeekLabel: String = "${price.getCurrencySymbol()}$pricePerWeek"
}
