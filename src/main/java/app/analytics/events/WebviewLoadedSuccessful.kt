/*
 * Analytics event sending the loaded uri as its only parameter.
 */
package app.analytics.events

data class WebviewLoadedSuccessful(val uri: String) : AnalyticsEvent(
    "webview_loaded_successful",
    mapOf(Pair("uri", uri)),
)
