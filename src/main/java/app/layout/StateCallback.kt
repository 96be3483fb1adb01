package app.layout

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The callbacks of a text field's [EditorState]; [kind] picks one: 2 a new value (the handles hide when the text
 * changed, the highlights clear, the listener gets it and the field recomposes), 3 an IME action, 4 an IME action
 * that answers whether it was handled.
 */
class StateCallback(private val state: EditorState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            2 -> {
                val value = arg as TextFieldValue
                if (value.text != state.text?.text) {
                    state.handleState.value = HandleState.None
                    if (state.justAutofilled.value) state.justAutofilled.value = false else state.highlightOn.value = false
                }
                state.previewRange.value = TextRange.Zero
                state.deletionRange.value = TextRange.Zero
                state.valueListener(value)
                state.recomposeScope.invalidate()
            }
            3 -> state.actionRunner.runAction(arg as ImeAction)
            4 -> return state.actionRunner.runAction(arg as ImeAction)
        }
        return Unit
    }
}
