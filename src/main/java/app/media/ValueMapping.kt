package app.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Each value of [upstream] as a one-off event (DashboardActions) that its screen handles once. */
class ValueMapping<T>(private val upstream: Flow<T>, private val kind: Int) : Flow<DashboardActions<Any?>> {
    override suspend fun collect(collector: FlowCollector<DashboardActions<Any?>>) = upstream.collect { value ->
        collector.emit(DashboardActions(value))
    }
}

/** The one-off event with nothing in it, as a screen starts. */
class EmptyValue : DashboardActions<Any?>(null)
