/*
 * Builds EnabledArgs from the required "enabled" parameter for the set-user-has-purchases command.
 */
package app.agent

import app.support.TypedWrapper
import kotlin.text.w_2

data object SetUserHasPurchasesCommand : NamedStep {
    override val name = "set-user-has-purchases"
    override fun execute(args: TypedWrapper) = EnabledArgs(w_2.W(args.requireParameter("enabled")))

    override fun toString() = "SetUserHasPurchases"
}
