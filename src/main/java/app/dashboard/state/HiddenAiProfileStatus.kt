package app.dashboard.state

/** No AI-profile status banner: the user has no AI profile. */
object HiddenAiProfileStatus : AiProfileStatusState
