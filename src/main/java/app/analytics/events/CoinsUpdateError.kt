/*
 * Defines the analytics event for a failed coin update, carrying its message.
 */
package app.analytics.events

data class CoinsUpdateError(val message: String) : AnalyticsEvent("coins_update_error", mapOf("message" to message))
