package models

import app.analytics.events.PaywallTrigger

/**
 * The purchase screen that the ads builder opens: the subscription paywall, or the coins shop for subscribers; each
 * opens under the paywall's trigger for that account status (as the upgrade screen picks it, ActionRouter kind 11).
 */
enum class PurchaseScreen(val trigger: PaywallTrigger) { SUBSCRIPTION(PaywallTrigger.BASIC_ACCOUNT), COINS(PaywallTrigger.FULL_ACCOUNT) }
