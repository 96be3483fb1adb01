// Stands in for a Compose state object that keeps an Int in a MutableIntState (what its saver saves) under the made-up
// name state.IntStateHolder.
package state

import androidx.compose.runtime.MutableIntState

class IntStateHolder(@JvmField val state: MutableIntState)
