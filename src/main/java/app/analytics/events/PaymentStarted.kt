/*
 * Analytics event for a started payment; a null productId is sent as "null", and the source comes
 * from the trigger.
 */
package app.analytics.events

import app.paywall.triggerInfo

data class PaymentStarted(
    val productId: String?,
    val balance: Int,
    val trigger: PaywallTrigger
) : AnalyticsEvent(
    "payment_started",
    mapOf(
        "balance" to balance.toString(),
        "product_id" to productId.toString(),
        "source" to trigger.triggerInfo.source
    )
)
