package app.operators

import app.preferences.MappingFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow's values through MappingFlowCollector's mapping for [kind] (14: of the dashboard's screens, its main one: code 27). */
class OperatorFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappingFlowCollector(collector, 27) as FlowCollector<Any?>)
    }
}
