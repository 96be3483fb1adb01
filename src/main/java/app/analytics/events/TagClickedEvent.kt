/*
 * Event "tag_selected"; a null tag is sent as the text "null".
 */
package app.analytics.events

data class TagClickedEvent(val tag: String?) : AnalyticsEvent("tag_selected", mapOf("tag" to tag.toString())) {
    override fun toString(): String = "TagClicked(tag=$tag)"
}
