/*
 * Reports a promocode check, with the source enum name and the redemption flag sent as text.
 */
package app.analytics.events

data class PromocodeVerified(val promocode: String, val source: PromocodeSource, val isRedeemed: Boolean) :
    AnalyticsEvent("promocode_verified", mapOf("promocode" to promocode, "source" to source.name, "redeemed" to isRedeemed.toString()))
