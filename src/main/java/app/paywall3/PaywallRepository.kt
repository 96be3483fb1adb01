/*
 * Loads placement data from the Selnodex SDK and shapes it for the paywall code. Both public
 * methods call fetchPlacementBlock on the IO dispatcher, which yields a flow and its product list
 * as a pair. fetchProduct picks one product from that list. fetchPaywall can also wait for the
 * flow's view configuration through a callback-to-coroutine bridge, then packs everything into a
 * PaywallFetch.
 */
package app.paywall3

import app.analytics.events.PaywallConfiguration
import app.products.buildProduct
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPlacementFetchPolicy
import com.selnodex.ui.SelnodexUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import paywalldata.PaywallGateway

public class PaywallRepository : PaywallGateway {

    /**
     * Matches on vendorProductId; if no product matches, an IllegalArgumentException naming both
     * ids is thrown, so callers must handle a missing product.
     */
    override suspend fun fetchProduct(
        placementId: String,
        productId: String,
        policy: SelnodexPlacementFetchPolicy,
    ): SelnodexPaywallProduct =
        withContext(Dispatchers.IO) { fetchPlacementBlock(placementId, policy) }
            .second
            .firstOrNull { it.vendorProductId == productId }
            ?: throw IllegalArgumentException("Product $productId not found for placement $placementId")

    override suspend fun fetchPaywall(
        placementId: String,
        locale: String,
        policy: SelnodexPlacementFetchPolicy,
        loadConfiguration: Boolean,
    ): PaywallFetch {
        // Only the placement fetch is moved to Dispatchers.IO; the rest of the method runs in the
        // caller's context.
        val (flow, products) = withContext(Dispatchers.IO) {
            fetchPlacementBlock(placementId, policy)
        }

        // The view configuration is only requested when asked for and the flow has one
        val configuration =
            if (loadConfiguration && flow.hasViewConfiguration()) {
                // Suspends until FlowConfigurationCallback resumes it; an SDK error is rethrown
                // here, and cancelling the caller cancels the wait.
                suspendCancellableCoroutine<SelnodexUI.FlowConfiguration> { continuation ->
                    val callback = FlowConfigurationCallback(continuation)
                    SelnodexUI.getFlowConfiguration(flow, locale, callback = callback)
                }
            } else {
                null
            }

        // Products are mapped with buildProduct into a presized ArrayList, while the unmapped list
        // goes into PaywallConfiguration together with the flow and locale.
        return PaywallFetch(
            placementId = placementId,
            name = flow.name,
            hasViewConfiguration = flow.hasViewConfiguration(),
            products = products.mapTo(ArrayList(products.size)) { it.buildProduct(flow, locale) },
            configuration = PaywallConfiguration(
                viewConfiguration = configuration,
                products = products,
                paywall = flow,
                locale = locale,
            ),
        )
    }
}
