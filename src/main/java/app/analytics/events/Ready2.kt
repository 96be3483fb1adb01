/*
 * Billing state holding a subscription flag and a purchases flag.
 */
package app.analytics.events

data class Ready2(val subscription: Flag, val hasPurchases: Boolean) : BillingState {
    override fun toString(): String = "Ready(subscription=$subscription, hasPurchases=$hasPurchases)"
}
