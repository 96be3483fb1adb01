/*
 * Carries a voice-mode error as an analytics event, sending code, message and retryable as string
 * params while the cause stays only on the object.
 */
package app.analytics.events2

/**
 * Analytics event for AI chat voice mode errors
 */
data class VoiceInputError(
    val code: String,
    val message: String,
    val cause: Throwable?,
    val retryable: Boolean
) : AnalyticsEvent(
    0,
    name = "ai_chat_voice_mode_error",
    params = mapOf(
        "code" to code,
        "message" to message,
        "retryable" to retryable.toString(),
    )
) {
    /**
     * Mixes code, message, retryable and then cause, with a null cause counted as 0, in a
     * multiply-by-31 chain.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + retryable.hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VoiceInputError(code=$code, message=$message, retryable=$retryable, cause=$cause)"
}
