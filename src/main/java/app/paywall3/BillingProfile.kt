package app.paywall3

import app.analytics.events.Flag

/**
 * Produced from an SelnodexProfile by ProfileResultCallback through SelnodexProfileMapper.
 */
data class BillingProfile(
    val subscription: Flag,
    val hasPurchases: Boolean,
)
