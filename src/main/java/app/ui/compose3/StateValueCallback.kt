/*
 * Wraps a MutableState and a callback into a no-argument action that forwards the state's value,
 * read when the action is invoked, to the callback.
 */
package app.ui.compose3

import androidx.compose.runtime.MutableState
import app.domain.entities.Magic
import owners.MagicHolder
import app.ui.magic.MagicOwner

class StateValueCallback(
    val callback: (Any?) -> Unit,
    val state: MutableState<*>,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 forwards the magic of a non-null MagicOwner, and a null value throws at
                // !!; every other mode forwards the value cast to String?.
                val value: MagicHolder = (state.value as MagicOwner?)!!
                val magic: Magic = value.magic
                callback.invoke(magic)
            }

            1 -> {
                val value = state.value as String?
                callback.invoke(value)
            }

            else -> {
                val value = state.value as String?
                callback.invoke(value)
            }
        }
    }
}
