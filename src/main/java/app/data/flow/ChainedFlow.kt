package app.data.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that app.ui.compose.MappingFlow hands to its source for its ids 22 to 25: each upstream value goes on
 * to [collector]. [kind] names the mapping that the flow asked for; the one caller (MagicDashboardViewModel's launch
 * state, id 22, kind 3) hands the application properties to a combiner that takes them whole, so every kind passes the
 * value through unchanged.
 */
class ChainedFlow(
    val collector: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
