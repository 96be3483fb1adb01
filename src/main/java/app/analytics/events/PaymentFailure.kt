/*
 * Reports a failed payment with paywall, product, price, currency and failure details, all sent as
 * string parameters; the cancel flag becomes "true" or "false".
 */
package app.analytics.events

data class PaymentFailure(
  val paywallSource: PaywallSource,
  val paywallId: PaywallId,
  val productId: String,
  val price: String,
  val currencyCode: String,
  val reason: String,
  val message: String,
  val isCancelled: Boolean,
  val paywallName: String
) : AnalyticsEvent(
  Name,
  mapOf(
    PaywallId to paywallId.value,
    Source to paywallSource.value,
    ProductId to productId,
    "price" to price,
    Message to message,
    CurrencyCode to currencyCode,
    Reason to reason,
    IsCancelled to isCancelled.toString(),
    PaywallName to paywallName
  )
) {
  /**
   * These are the keys used in the parameter map above. Only "price" is written as a literal, so
   * it has no constant here.
   */
  companion object {
    const val Name = "payment_failed"
    const val Source = "source"
    const val PaywallId = "paywall_id"
    const val PaywallName = "paywall_name"
    const val ProductId = "product_id"
    const val CurrencyCode = "currency_code"
    const val Message = "message"
    const val Reason = "reason"
    const val IsCancelled = "is_cancelled"
  }
}
