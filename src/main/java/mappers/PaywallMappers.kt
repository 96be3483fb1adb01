package mappers

import app.analytics.events.PaywallSource
import app.analytics.events.PaywallTrigger

/** The paywall's analytics mappings as its chat importer calls them. */
object PaywallMappers {
    /** The analytics source of a paywall opened by [trigger] (app.paywall.paywallSourceOf). */
    fun toSource(trigger: PaywallTrigger): PaywallSource = app.paywall.paywallSourceOf(trigger)
}
