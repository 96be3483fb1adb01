/*
 * Analytics event for a sub-tag selection; a null tag is sent as "null".
 */
package app.analytics.events

data class SubTagSelected(val tag: String?): AnalyticsEvent(
    "subtag_selected", mapOf("tag" to tag.toString())
)
