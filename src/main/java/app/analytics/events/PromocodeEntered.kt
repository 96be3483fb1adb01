/*
 * Reports an entered promocode along with its source enum's name.
 */
package app.analytics.events

data class PromocodeEntered(val promocode: String, val source: PromocodeSource) :
    AnalyticsEvent("promocode_entered", mapOf("promocode" to promocode, "source" to source.name))
