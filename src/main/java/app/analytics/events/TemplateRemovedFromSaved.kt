/*
 * Reports a template removed from favorites, and toString shortens the name to RemovedFromSaved.
 */
package app.analytics.events

data class TemplateRemovedFromSaved(
    val templateId: String,
) : AnalyticsEvent(
    "magic_video_template_removed_from_favorites",
    mapOf("template_id" to templateId),
) {

    override fun toString(): String = "RemovedFromSaved(templateId=$templateId)"
}
