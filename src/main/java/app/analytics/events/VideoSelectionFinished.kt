/*
 * Analytics event for the end of a video selection. It sends whether a video was selected, a fixed
 * source and an optional template id.
 */
package app.analytics.events

class VideoSelectionFinished(
    val selected: Boolean,
    val templateId: String?
): AnalyticsEvent(
    name = "video_selection_finished",
    params = mapOf(
        "selected" to selected.toString(),
        "source" to "picker"
    ) + buildMap {
        /**
         * template_id is added only for a non-null templateId, and the plus merges it in after
         * selected and source.
         */
        templateId?.let { put("template_id", it) }
    }
){
    // source is the same constant on every instance, so it never tells two events apart in equals
    // or hashCode.
    val source = PhotoSource.PICKER

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoSelectionFinished) {
            return false
        }

        return selected == other.selected
                && templateId == other.templateId
                && source == other.source
    }

    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoSelectionFinished(" +
                "selected=$selected, " +
                "templateId=$templateId, " +
                "source=$source)"
    }

}
