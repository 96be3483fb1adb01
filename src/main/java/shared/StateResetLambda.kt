package shared

import androidx.compose.runtime.MutableState

/** Closes one of the share viewer's sheets (kinds 13-16, one a sheet): the state that shows it goes back to null. */
class StateResetLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}
