/*
 * A PaywallCondition holding one PaywallTrigger, compared by that trigger.
 */
package app.paywall

import app.analytics.events.PaywallTrigger

data class ShowPaywall(val trigger: PaywallTrigger) : PaywallCondition
