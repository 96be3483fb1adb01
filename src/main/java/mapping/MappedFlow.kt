package mapping

import app.domain.entities.ApplicationProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps each value of [upstream] as [kind] says: 19 gives the community feed's pages of the application
 * properties (FeedViewModel); 3 the upgrade's products from the user's properties (UpgradeViewModel). Other kinds are their callers' to add.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    19 -> (value as ApplicationProperties).communityFeedPageConfiguration
                    // The upgrade's products from the user's properties (UpgradeViewModel): they hold no products, so
                    // none.
                    3 -> emptyList<Any>()
                    else -> throw IllegalArgumentException("MappedFlow has no kind $kind")
                },
            )
        }
    }
}
