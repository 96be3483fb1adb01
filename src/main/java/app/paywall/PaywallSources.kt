package app.paywall

import app.analytics.events.PaywallSource
import app.analytics.events.PaywallTrigger
import mapping.toPaywallSource

/** The analytics source of a paywall opened by [trigger] (mapping.toPaywallSource). */
fun paywallSourceOf(trigger: PaywallTrigger): PaywallSource = trigger.toPaywallSource()
