package input

import androidx.compose.foundation.text.input.TextFieldState

/** The chat screen whose text field a generation input reads (CoroutineLambda kind 8, SwitchFunction). */
interface ChatHost {
    val textInputState: TextFieldState
}
