// Stand-in: kotlinx.coroutines' MutableStateFlow (a value with compare-and-set) under the made-up names
// flows.StateCell and StateCells.of.
package flows

import kotlinx.coroutines.flow.MutableStateFlow

typealias StateCell = MutableStateFlow<Any?>

object StateCells {
    @JvmStatic fun of(value: Any?): StateCell = MutableStateFlow(value)
}
