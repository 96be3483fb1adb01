package app.account

import app.analytics.events.CoinsLoaded
import app.domain.entities.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The paywall's reads of the coins repository's flows, by [kind]: 14 the coins state's balance (null until loaded or
 * after an error), any other kind the id of the user's current subscription product (null without one).
 */
class AccountFlowMapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(if (kind == 14) (value as? CoinsLoaded)?.balance else (value as Product?)?.productId)
    }
}
