/*
 * Item that wraps a paywall trigger; its toString prints the name Paywall.
 */
package app.analytics.events

data class Paywall2(val paywallTriggers: PaywallTrigger) : BaseItem() {
    override fun toString(): String = "Paywall(paywallTriggers=$paywallTriggers)"
}
