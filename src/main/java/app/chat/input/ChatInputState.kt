package app.chat.input

import androidx.compose.ui.text.input.TextFieldValue
import voice.VoiceInputState

/** The chat's input as the screen shows it: the text being typed and the voice input beside it. */
data class ChatInputState(
    val input: TextFieldValue,
    val voiceInputState: VoiceInputState,
)
