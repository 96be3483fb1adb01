/*
 * Records leaving search, sending the given text as its only parameter.
 */
package app.analytics.events

data class SearchLeaveEvent(
    val text: String,
) : AnalyticsEvent(
    name = "search_leave",
    params = mapOf(
        "text" to text,
    ),
) {
    override fun toString(): String = "SearchLeave(text=$text)"
}
