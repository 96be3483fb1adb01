package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The coins count as the paywall shows it: the balances that [upstream] knows, skipping the unknown (null) ones. */
class CoinsCountFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect { value ->
        if (value is Int) collector.emit(value)
    }
}
