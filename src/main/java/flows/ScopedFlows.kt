package flows

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects the flow [second] into the collector [first] inside the scope its caller opens. */
class EmitterBlock(private val first: Any?, private val second: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (second as Flow<Any?>).collect(first as FlowCollector<Any?>)
    }
}

/**
 * Follows a component's interactions: kind 20 keeps the presses, hovers and focuses that are still on in [first] (a
 * list) and tells the state [second] whether any is; other kinds pass them by.
 */
class InteractionCollector(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (kind != 20) return
        @Suppress("UNCHECKED_CAST")
        val active = first as MutableList<Any?>
        when (value) {
            is PressInteraction.Press, is HoverInteraction.Enter, is FocusInteraction.Focus -> active.add(value)
            is PressInteraction.Release -> active.remove(value.press)
            is PressInteraction.Cancel -> active.remove(value.press)
            is HoverInteraction.Exit -> active.remove(value.enter)
            is FocusInteraction.Unfocus -> active.remove(value.focus)
        }
        @Suppress("UNCHECKED_CAST")
        (second as? MutableState<Boolean>)?.value = active.isNotEmpty()
    }
}
