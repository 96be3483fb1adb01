/*
 * Declares the clear-paywall-show-amount-override command, whose execute ignores its arguments and
 * returns Unit.
 */
package app.agent

import app.support.TypedWrapper

data object ClearPaywallShowAmountOverrideCommand : NamedStep {
    override val name = "clear-paywall-show-amount-override"
    override fun execute(args: TypedWrapper) = Unit
    override fun toString() = "ClearPaywallShowAmountOverride"
}
