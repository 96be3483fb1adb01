// Stands in for Compose foundation's interactions under their short names (r1): the interaction, hover enter/exit,
// focus/unfocus, drag start/stop/cancel and press/release/cancel; `a` is the interaction that an end one closes.
package r1

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias j_2 = androidx.compose.foundation.interaction.Interaction
typealias h_2 = HoverInteraction.Enter
typealias i_2 = HoverInteraction.Exit
typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias b_2 = DragInteraction.Start
typealias c_2 = DragInteraction.Stop
typealias a_2 = DragInteraction.Cancel
typealias o_2 = PressInteraction.Press
typealias p_2 = PressInteraction.Release
typealias n_2 = PressInteraction.Cancel

val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
val DragInteraction.Stop.a: DragInteraction.Start get() = start
val DragInteraction.Cancel.a: DragInteraction.Start get() = start

/** The mutable interaction source (l) and its implementation (m), whose `a` is emit as a state machine calls it. */
typealias l = androidx.compose.foundation.interaction.MutableInteractionSource
typealias m = androidx.compose.foundation.interaction.MutableInteractionSource

@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.interaction.MutableInteractionSource.a(
    interaction: androidx.compose.foundation.interaction.Interaction,
    continuation: kotlin.coroutines.Continuation<*>,
): Any? {
    val call: suspend () -> Unit = { emit(interaction) }
    return call.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
