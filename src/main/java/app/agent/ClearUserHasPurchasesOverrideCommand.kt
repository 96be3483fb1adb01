/*
 * Declares the clear-user-has-purchases-override command, whose execute ignores its arguments and
 * returns Unit.
 */
package app.agent

import app.support.TypedWrapper

data object ClearUserHasPurchasesOverrideCommand : NamedStep {
    override val name = "clear-user-has-purchases-override"
    override fun execute(args: TypedWrapper) = Unit
    override fun toString() = "ClearUserHasPurchasesOverride"
}
