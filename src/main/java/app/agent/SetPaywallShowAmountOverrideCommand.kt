/*
 * Parses the required "amount" parameter as an Int; toInt throws NumberFormatException for text
 * such as "5.0".
 */
package app.agent

import app.support.TypedWrapper

data object SetPaywallShowAmountOverrideCommand : NamedStep {
    override val name = "set-paywall-show-amount-override"
    override fun execute(args: TypedWrapper) =
        AmountArgs(args.requireParameter("amount").toInt())
    override fun toString() = "SetPaywallShowAmountOverride"
}
