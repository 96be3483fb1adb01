/*
 * Records where a deep link came from and the link itself, both passed unchanged.
 */
package app.analytics.events

data class DeepLinkDetected(
    val source: String,
    val link: String,
) : AnalyticsEvent(
    "deep_link_detected",
    mapOf(
        "source" to source,
        "link" to link
    )
)
