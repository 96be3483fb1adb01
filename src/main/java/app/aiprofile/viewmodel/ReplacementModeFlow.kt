package app.aiprofile.viewmodel

import app.domain.entities.Product
import com.selnodex.models.SelnodexSubscriptionUpdateParameters.ReplacementMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * How a subscription bought on the paywall replaces the user's current one ([upstream], the current product): with no
 * current product the full price is charged; replacing one is charged prorated.
 */
class ReplacementModeFlow(
    private val upstream: Flow<Product?>,
    private val owner: Any,
    private val kind: Int,
) : Flow<ReplacementMode> {
    override suspend fun collect(collector: FlowCollector<ReplacementMode>) = upstream.collect { current ->
        collector.emit(if (current == null) ReplacementMode.CHARGE_FULL_PRICE else ReplacementMode.CHARGE_PRORATED_PRICE)
    }
}
