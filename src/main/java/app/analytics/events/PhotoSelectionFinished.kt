/*
 * Analytics event for the end of photo selection. The source is fixed to the picker, both as a map
 * entry and as the source property.
 */
package app.analytics.events

/**
 * The map gets template_id only when templateId is non-null. For example, selected true with no
 * template logs just selected "true" and source "picker".
 */
class PhotoSelectionFinished(
    val selected: Boolean,
    val templateId: String?,
) :
    AnalyticsEvent("photo_selection_finished",
        mapOf(
            "selected" to selected.toString(),
            "source" to "picker",
        ) + buildMap<String, String> { if (templateId != null) put("template_id", templateId) }
    ) {

    val source: PhotoSource = PhotoSource.PICKER

    override fun toString(): String {
        return "PhotoSelectionFinished(selected=$selected, templateId=$templateId, source=$source)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoSelectionFinished) return false

        if (selected != other.selected) return false
        if (templateId != other.templateId) return false
        // Source is always PICKER, so this comparison never tells two instances apart.
        return source == other.source
    }

    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }
}
