package flows

import app.analytics.events.Segments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream]'s values mapped as [kind] picks: 15 the dashboard's loaded sections of its segments state (the search
 * screen's categories). Other kinds aren't written here.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        15 -> upstream.collect { collector.emit((it as Segments).sections) }
        else -> throw IllegalStateException("MappedFlow has no kind $kind")
    }
}
