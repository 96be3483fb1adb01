package app.ui.picker

/** The picker's style action with a person (SwitchingFunction1's kind 14 picks a person for TRY_STYLE). */
typealias PersonAction = EditStyle
