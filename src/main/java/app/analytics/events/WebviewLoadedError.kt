/*
 * Analytics event logged under the name webview_error. It carries the URI that failed to load and
 * the reason exactly as given.
 */
package app.analytics.events

class WebviewLoadedError(
    val uri: String,
    val reason: String,
) :
    AnalyticsEvent("webview_error", mapOf(
    "uri" to uri,
    "reason" to reason,
)) {

    override fun toString(): String {
        return "WebviewLoadedError(uri=$uri, reason=$reason)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebviewLoadedError) return false

        // Both fields must match for equality, and the URI is checked first.
        if (uri != other.uri) return false
        return reason == other.reason
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }
}
