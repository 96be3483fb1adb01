package app.chat.ai

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that a transformed flow (app.ui.TransformedFlow) hands to its source: each upstream value goes on to
 * [collector]. [kind] names the transformation that the flow asked for; no kind's mapping is given by any caller, so
 * every kind passes the value through unchanged.
 */
class TransformingFlowCollector(
    val collector: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
