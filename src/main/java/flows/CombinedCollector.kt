package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [upstream] as [kind] picks (SheetCoroutine case 15: kind 21 on the user's states). No caller gives a
 * kind's mapping, so every kind hands the upstream values on unchanged.
 */
class CombinedCollector(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}
