package app.analytics.events2

/**
 * Analytics event for AI chat voice mode finished
 */
data class VoiceInputFinished(
    val reason: String
) : AnalyticsEvent(
    0,
    name = "ai_chat_voice_mode_finished",
    params = mapOf(
        "reason" to reason,
    )
)
