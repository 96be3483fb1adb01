// Stands in for kotlinx.coroutines' StateFlowImpl.updateState(expected, new) as MutableStateFlow.value's setter
// inlines it (expected null: set unconditionally), the form the chat's compiled steps call.
package app.chat

import kotlinx.coroutines.flow.MutableStateFlow

internal fun <T> MutableStateFlow<T>.updateState(expected: Nothing?, value: T): Boolean {
    this.value = value
    return true
}
