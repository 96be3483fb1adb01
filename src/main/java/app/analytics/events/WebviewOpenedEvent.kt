/*
 * Logs the opened webview URI unchanged as the single uri parameter.
 */
package app.analytics.events

data class WebviewOpenedEvent(
    private val uri: String
) : AnalyticsEvent(
    "webview_opened",
    mapOf("uri" to uri)
) {
    override fun toString(): String {
        return "WebviewOpened(uri=$uri)"
    }
}
