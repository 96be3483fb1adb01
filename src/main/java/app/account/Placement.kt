/*
 * Pairs a placement id with its paywall trigger and an optional custom id.
 */
package app.account

import app.analytics.events.PaywallTrigger

data class Placement(
    val id: String,
    val trigger: PaywallTrigger,
    val customId: String?
) {
}
