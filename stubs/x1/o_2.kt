// Stand-in: foundation's ObservableScopeInvalidator (internal in foundation) under the short name x1.o_2: m(state)
// invalidates the scopes that read the state (it writes Unit to it).
package x1

import androidx.compose.runtime.MutableState

object o_2 {
    @JvmStatic fun m(state: MutableState<Unit>) {
        state.value = Unit
    }
}
