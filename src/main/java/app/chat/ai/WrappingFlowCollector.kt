package app.chat.ai

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that app.ui.compose.MappingFlow hands to its source for its ids 26 and up: each upstream value goes on
 * to [collector]. [kind] names the mapping that the flow asked for; no caller collects those ids, so no kind's
 * mapping is given and every kind passes the value through unchanged.
 */
class WrappingFlowCollector(
    val collector: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
