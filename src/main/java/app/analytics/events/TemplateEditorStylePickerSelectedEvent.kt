/*
 * Records a style chosen in the template editor's style picker, sending its title and style id as
 * parameters.
 */
package app.analytics.events

data class TemplateEditorStylePickerSelectedEvent(
    val title: String,
    val styleId: String,
) : AnalyticsEvent(
    name = "template_editor_style_picker_selected",
    params = mapOf(
        "title" to title,
        "style_id" to styleId,
    ),
) {
    override fun toString(): String = "TemplateEditorStylePickerSelected(title=$title, styleId=$styleId)"
}
