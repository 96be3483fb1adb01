/*
 * Records that a magic video template was added to favorites, sending its template id.
 */
package app.analytics.events

data class MagicVideoTemplateAddedToFavoritesEvent(
    val templateId: String,
) : AnalyticsEvent(
    name = "magic_video_template_added_to_favorites",
    params = mapOf(
        "template_id" to templateId,
    ),
) {
    /**
     * The text reads AddedToSaved rather than the class name, so logs show that label.
     */
    override fun toString(): String = "AddedToSaved(templateId=$templateId)"
}
