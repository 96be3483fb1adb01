package app.aiprofile

import app.analytics.events.AIProfile

/** What the AI profile label shows: nothing, no profile, or a profile ready, training or failed. */
sealed interface AiProfileLabelState {
    val aiProfile: AIProfile? get() = null
}

/** The user has no AI profile. */
data object NoAiProfileState : AiProfileLabelState

/** The profiles are not known: the label is hidden. */
data object AiProfileHiddenState : AiProfileLabelState
