// Stand-in: the members of kotlinx.coroutines' StateFlowImpl (internal) that app/sheet calls on a flows.ValueFlow:
// update = setValue; replace = updateState(expected, new), where a null expected value sets it unconditionally.
package app.sheet

import kotlinx.coroutines.flow.MutableStateFlow

fun MutableStateFlow<Any?>.update(value: Any?) {
    this.value = value
}

fun MutableStateFlow<Any?>.replace(expected: Any?, value: Any?): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
