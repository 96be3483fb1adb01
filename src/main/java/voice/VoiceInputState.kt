/*
 * Immutable voice input snapshot: phase, first-delta wait flag and reconnect attempt count.
 */
package voice

import app.chat.voice.VoiceInputPhase

data class VoiceInputState(
    val phase: VoiceInputPhase,
    val awaitingFirstDelta: Boolean,
    val reconnectAttempts: Int,
)
