/*
 * Analytics event for a rejected deeplink, sent under the "deeplink" parameter.
 */
package app.analytics.events

data class AppDeeplinkInvalidEvent(val deeplink: String) : AnalyticsEvent("app_deeplink_invalid", mapOf("deeplink" to deeplink)) {
    override fun toString(): String = "AppDeeplinkInvalid(deeplink=$deeplink)"
}
