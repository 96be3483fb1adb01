/*
 * Builds SubscriptionOverrideArgs from the link's "value" parameter for the
 * set-subscription-override command.
 */
package app.agent

import app.chat.components.parseSubscriptionStatus
import app.support.TypedWrapper

// Overrides the subscription status; fails when "value" names no known status.
data object SetSubscriptionOverrideCommand : NamedStep {
    override val name = "set-subscription-override"
    /**
     * An unparsable value throws through error, and the dispatcher reports that message as a
     * failed response.
     */
    override fun execute(args: TypedWrapper): SubscriptionOverrideArgs {
        val value = args.requireParameter("value")
        return SubscriptionOverrideArgs(
            parseSubscriptionStatus(value) ?: error("Unknown subscription override: $value")
        )
    }

    override fun toString() = "SetSubscriptionOverride"
}
