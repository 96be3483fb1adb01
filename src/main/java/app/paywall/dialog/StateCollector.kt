package app.paywall.dialog

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/** Keeps each value a flow emits in a composition state (kinds 3 and 4: the visible items a screen reports). */
class StateCollector(completion: Continuation<*>?, private val state: MutableState<Any?>, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.value = value
    }
}
