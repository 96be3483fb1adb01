package dialog

import app.analytics.events.PaywallId

/**
 * The upgrade popup's choice of content by paywall id (PopupUpgradePaywallContent's when over the id, as its table of
 * cases): 1, the move to the yearly plan, for the yearly discount's paywall; 0, nothing, for the others.
 */
object PaywallWhenMappings {
    @JvmField val paywallIdOrdinals = IntArray(PaywallId.entries.size).also { it[PaywallId.DISCOUNT_YEARLY_65.ordinal] = 1 }
}
