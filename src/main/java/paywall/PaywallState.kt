package paywall

import app.analytics.events.PaywallId

/** A paywall outcome as analytics report it: the state's name, and the paywall's id and name when one was shown. */
open class PaywallState(
    val state: String,
    val paywall: PaywallId?,
    val name: String?,
)
