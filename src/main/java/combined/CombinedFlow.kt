package combined

import app.domain.entities.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The id of the plan the user holds (the settings view model's kind 8, over the coins repository's current product),
 * null while there is none. [owner] and [kind] are the merged class's fields, which change nothing here.
 */
class CombinedFlow(private val upstream: Flow<*>, private val owner: Any?, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = upstream.collect { collector.emit((it as Product?)?.productId) }
}
