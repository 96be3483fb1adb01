package app.dashboard.state

/**
 * What the dashboard shows of the user's AI profile: its status banner (VisibleAiProfileStatus)
 * or nothing.
 */
interface AiProfileStatusState
