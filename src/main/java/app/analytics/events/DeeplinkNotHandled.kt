/*
 * Analytics event carrying the raw deeplink string as its single parameter.
 */
package app.analytics.events

data class DeeplinkNotHandled(
    val deeplink: String
) : AnalyticsEvent("deeplink_not_handled", mapOf("deeplink" to deeplink))
