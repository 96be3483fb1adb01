package app.account

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that app.ui.compose.MappingFlow hands to its source for its ids 11 to 17: each upstream value goes on
 * to [collector]. [kind] names the mapping that the flow asked for; no caller collects those ids, so no kind's
 * mapping is given and every kind passes the value through unchanged.
 */
class LimitUtils(
    val collector: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
