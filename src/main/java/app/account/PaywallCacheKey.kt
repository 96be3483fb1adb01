/*
 * Pairs a placement id with a locale to form one key compared by value.
 */
package app.account

internal data class PaywallCacheKey(
    val placementId: String,
    val locale: String
)
