package entities

import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallTrigger

/** An upgrade the paywall screen offers in a popup: the [product] to upgrade to, under the paywall's [trigger]. */
class PaywallPopup(val trigger: PaywallTrigger, val product: PaywallProduct)
