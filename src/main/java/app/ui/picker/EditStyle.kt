package app.ui.picker

/** How a style is applied with an AI profile from the picker: edited with the profile, or generated for it. */
enum class EditStyle {
    EDIT_STYLE,
    AI_PROFILE,
}
