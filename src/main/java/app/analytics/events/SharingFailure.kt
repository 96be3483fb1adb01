/*
 * Defines the analytics event for a failed share, recording the reason and the source.
 */
package app.analytics.events

data class SharingFailure(val reason: String?, val source: ShareSource) : AnalyticsEvent("sharing_failure", sharingParams(reason, source))

/**
 * A null reason is sent as "null"; the source gives its value string.
 */
private fun sharingParams(reason: String?, source: ShareSource) = mapOf(
    "reason" to reason.toString(),
    "source" to source.value,
)
