// Stand-in: Compose's SaveableStateHolder as the host of a list's entries, under the made-up name that
// PaywallEffectDisposer's kind 1 releases an entry through: entries.release drops the entry's saved state.
package registry

import androidx.compose.runtime.saveable.SaveableStateHolder

class EntryHost(holder: SaveableStateHolder) {
    val entries = Entries(holder)

    class Entries(private val holder: SaveableStateHolder) {
        fun release(key: Any) = holder.removeState(key)
    }
}
