// Stand-in: kotlinx.coroutines.flow's builders (mutableState = MutableStateFlow, stateInScope = stateIn), under the name
// the decompiled code uses.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object FlowBuilders {
    fun <T> mutableState(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    fun <T> stateInScope(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}
