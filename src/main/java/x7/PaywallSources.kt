package x7

import app.analytics.events.PaywallSource
import app.analytics.events.PaywallTrigger

/** The analytics source of a paywall opened by this trigger (app.paywall.paywallSourceOf), as x7's importers call it. */
fun PaywallTrigger.toPaywallSource(): PaywallSource = app.paywall.paywallSourceOf(this)
