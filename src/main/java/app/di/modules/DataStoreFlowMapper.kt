package app.di.modules

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [upstream] as [kind] picks (the search dashboard caches kind 14 of its selected list; FlowAdapter collects
 * others). No caller gives a kind's mapping, so every kind hands the upstream values on unchanged.
 */
class DataStoreFlowMapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}
