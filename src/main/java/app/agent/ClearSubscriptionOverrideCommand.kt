/*
 * Declares the clear-subscription-override command, whose execute reads no parameters and simply
 * returns Unit.
 */
package app.agent

import app.support.TypedWrapper

data object ClearSubscriptionOverrideCommand : NamedStep {
    override val name = "clear-subscription-override"
    override fun execute(args: TypedWrapper) = Unit
    override fun toString() = "ClearSubscriptionOverride"
}
