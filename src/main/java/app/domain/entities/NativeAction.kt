/*
 * Maps native actions to API strings whose text differs from the constant names, e.g. EDIT is
 * "edit_result".
 */
package app.domain.entities

enum class NativeAction(val apiValue: String) {
    REPORT("report"),
    EDIT("edit_result"),
    OPEN_TEMPLATES_PRESET("open_preset_feed"),
    NOT_SUPPORTED("");
    companion object
}
