/*
 * Analytics event "payment" that flattens every field into a string parameter: balance via
 * toString, and source and paywall id via their value properties. Price is passed on exactly as
 * given, so any formatting must happen before construction. Data-class equality compares all seven
 * constructor fields.
 */
package app.analytics.events

data class PaymentSuccessEvent(
    val paywallSource: PaywallSource,
    val balance: Int,
    val paywallId: PaywallId,
    val productId: String,
    val price: String,
    val currencyCode: String,
    val paywallName: String
) : AnalyticsEvent(
    name = "payment",
    params = mapOf(
        "balance" to balance.toString(),
        "source" to paywallSource.value,
        "product_id" to productId,
        "price" to price,
        "paywall_id" to paywallId.value,
        "currency_code" to currencyCode,
        "paywall_name" to paywallName
    )
) {
    override fun toString(): String =
        "PaymentSuccess(paywallSource=$paywallSource, balance=$balance, paywallId=$paywallId, productId=$productId, price=$price, currencyCode=$currencyCode, paywallName=$paywallName)"
}
