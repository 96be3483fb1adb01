/*
 * Groups three payment-related override values, each of which may be null.
 */
package app.data.datastore

class PaymentOverrides(
  val hasPurchases: Boolean?,
  val subscription: String?,
  val paywallShowAmount: Int?
)
