/*
 * Holds the Flag value carried by a subscription override.
 */
package app.agent

import app.analytics.events.Flag

data class SubscriptionOverrideArgs(
    val subscription: Flag,
) {
    override fun toString() = "Args(subscription=$subscription)"
}
