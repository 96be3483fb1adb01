package flows

import app.domain.entities.ApplicationProperties
import app.paywall3.PaywallFetch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The settings view model's mappings, by [kind]: 12, whether the properties enable promo codes; 13, the settings
 * paywall's products from its load result (null while it loads, none when the load failed).
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                12 -> (value as ApplicationProperties).promocodeConfig.promocodeEnabled
                else -> (value as Result<*>?)?.let { (it.getOrNull() as PaywallFetch?)?.products ?: emptyList() }
            }
        )
    }
}
