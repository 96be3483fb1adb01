package app.ui.picker

/** How a style is applied with an AI profile from the picker: edited with the profile, or generated for it. */
enum class EditStyle {
    EDIT_STYLE,
    AI_PROFILE,
    ;

    companion object {
        /** The profile style action under the name StyleSelectAction and SwitchingFunction1 (kind 14) use: AI_PROFILE. */
        @JvmField val TRY_STYLE = AI_PROFILE
    }
}
