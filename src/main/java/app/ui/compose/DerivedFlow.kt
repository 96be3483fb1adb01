package app.ui.compose

import app.auth.credentials.FlowStage
import app.data.flow.FlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow derived from [source] through the mapping that [type] picks (as FlowAdapter's case of
 * the same number): 17 gives the dashboard collection of the custom environment that a FlowStage
 * emits, null when there is none.
 */
class DerivedFlow(val source: Any?, val type: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            else -> (source as FlowStage).collect(FlowMapper(collector, 17))
        }
    }
}
