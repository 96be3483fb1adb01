/*
 * Immutable chat screen state; withUserInput returns a new instance that keeps voiceInput.
 */
package app.aichat.state

import r4.z_2
import voice.VoiceInputState

data class AiChatState(
    val userInput: z_2,
    val voiceInput: VoiceInputState
) {
    fun withUserInput(userInput: z_2) = AiChatState(userInput, voiceInput)
}
