package app.layout

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.FlowCollector

/** Whether any press, hover or focus of [source] is still on ([active]), as SuspendBlock's kind 4 follows it. */
class InteractionTracker(val source: InteractionEvents) {
    val active = mutableStateOf(false)
}

/** An interaction source's events. */
class InteractionEvents(source: InteractionSource) {
    val events = source.interactions
}

/** Keeps [tracker]'s interactions that are still on in [list] and tells its state (flows.InteractionCollector's kind 20). */
class InteractionCollector(list: MutableList<Any?>, tracker: InteractionTracker) :
    FlowCollector<Interaction> by flows.InteractionCollector(20, list, tracker.active)
