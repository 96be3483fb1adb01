package aiprofile.dialog

/** What the AI profiles dialog hands back: an existing profile ([AiProfile]) or a new one. */
sealed interface UiResult

/** The "new profile" entry. */
data object UiResultEmpty : UiResult

typealias NewAiProfile = UiResultEmpty
