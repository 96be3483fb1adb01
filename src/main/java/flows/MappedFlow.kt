package flows

import app.analytics.events.Segments
import app.domain.entities.ApplicationProperties
import app.paywall3.PaywallFetch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream]'s values mapped as [kind] picks: 12 whether the properties enable promo codes (settings); 13 the settings
 * paywall's products from its load result (null while it loads, none when the load failed); 15 the dashboard's loaded
 * sections of its segments state (the search screen's categories). Other kinds aren't written here.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        12 -> upstream.collect { collector.emit((it as ApplicationProperties).promocodeConfig.promocodeEnabled) }
        13 -> upstream.collect { value ->
            collector.emit((value as Result<*>?)?.let { (it.getOrNull() as PaywallFetch?)?.products ?: emptyList() })
        }
        15 -> upstream.collect { collector.emit((it as Segments).sections) }
        else -> throw IllegalStateException("MappedFlow has no kind $kind")
    }
}
