package app.ui.input

import androidx.compose.runtime.MutableState

/**
 * A text field's change callback that keeps what is typed in [state] ([kind] 16: the web login's e-mail field,
 * ScreenComposableLambda kind 1). Its other kinds are named nowhere and throw.
 */
class StateInputLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        check(kind == 16) { "StateInputLambda kind $kind has no body here" }
        state.value = value as String
    }
}
