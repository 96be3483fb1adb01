/*
 * Holds optional tags and subtags strings, either of which may be null.
 */
package app.analytics.events

data class PreselectedSegmentConfig(
    val tags: String?,
    val subtags: String?,
)
