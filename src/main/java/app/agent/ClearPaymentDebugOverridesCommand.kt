/*
 * Declares the clear-payment-debug-overrides command, whose execute reads no parameters and
 * returns Unit.
 */
package app.agent

import app.support.TypedWrapper

data object ClearPaymentDebugOverridesCommand : NamedStep {
    override val name = "clear-payment-debug-overrides"
    override fun execute(args: TypedWrapper) = Unit
    override fun toString() = "ClearPaymentDebugOverrides"
}
