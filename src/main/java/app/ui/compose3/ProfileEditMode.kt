package app.ui.compose3

/** The profile screen's tabs, in the tab row's order: the user's generations, then the saved styles. */
enum class ProfileEditMode { GENERATION_TAB, SAVED_TAB }

/** The same tabs under the name the profile grid reads them by. */
typealias ProfileTab = ProfileEditMode
