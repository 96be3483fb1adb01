// Stands in for foundation's clickable node (internal) as its focus callback uses it, under the made-up name
// textfield.FocusTrackingViewModel: the key presses in progress (a scatter map's slots: values and control bytes), the
// pointer press, and the interaction source ([focusTarget]) that a lost focus cancels them on (ItemSuspendLambda).
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import interaction.FocusItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

open class FocusTrackingViewModel(@JvmField var focusTarget: MutableInteractionSource?) : Modifier.Node() {
    @JvmField val focusItems = PressSlots()
    @JvmField var currentItem: FocusItem? = null

    open fun onFocused() = Unit

    open fun onFocusCleared() = Unit
}

/** Key presses by key code, in a scatter map's layout: 8 slots a group, a control byte a slot (0x80: empty). */
class PressSlots {
    @JvmField var values = arrayOfNulls<Any?>(8)
    @JvmField var metadata = LongArray(2) { EMPTY_GROUP }

    fun clear() {
        values.fill(null)
        metadata.fill(EMPTY_GROUP)
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** Cancels a press on the node's interaction source: [mode] 0 a key press, 1 the pointer press. */
class ItemSuspendLambda(
    private val node: FocusTrackingViewModel,
    private val press: FocusItem,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.focusTarget?.emit(PressInteraction.Cancel(press))
    }
}
