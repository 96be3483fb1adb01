package transforms

import app.analytics.events.Balance
import app.analytics.events.CoinsState
import app.di.modules.ApplicationPropertiesMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The coins as ApplicationPropertiesMapper's [kind] handles them (1: only loaded balances pass); a coins state
 * with a balance comes to it as that Balance.
 */
class FlowTransform(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapper = ApplicationPropertiesMapper<Any?, Any?>(collector, kind)
        upstream.collect { mapper.emit((it as? CoinsState)?.balance?.let(::Balance) ?: it) }
    }
}
