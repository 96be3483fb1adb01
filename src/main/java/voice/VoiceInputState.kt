package voice

/**
 * Immutable snapshot of voice input state; change it by copying.
 */
data class VoiceInputState(
    val phase: VideoFragment,
    val awaitingFirstDelta: Boolean,
    val reconnectAttempts: Int,
)
