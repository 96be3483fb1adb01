package app.domain.entities

/** How the AI chat behaves: the wait before an effect, suggestions, follow-ups and the photo limit. */
data class AiChatConfiguration(
    val timeBeforeApplyingEffect: Int,
    val enableSuggestion: Boolean,
    val shouldShowFollowUp: Boolean,
    val maxInputPhoto: Int,
)
