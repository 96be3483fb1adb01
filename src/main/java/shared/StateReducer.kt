package shared

import androidx.compose.ui.text.input.TextFieldValue
import app.chat.input.ChatInputState

/** A change of the chat input's state, by [kind]: 7 puts the text typed ([value]) in the input. */
class StateReducer(private val value: Any?, private val kind: Int) : (ChatInputState) -> ChatInputState {
    override fun invoke(state: ChatInputState): ChatInputState = when (kind) {
        7 -> state.copy(input = value as TextFieldValue)
        else -> throw IllegalStateException("no kind $kind")
    }
}
