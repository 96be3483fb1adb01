package paywalldata

import app.paywall3.PaywallFetch
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPlacementFetchPolicy

/** Loads placements from the paywall SDK: one product of a placement, or the whole paywall with its products. */
interface PaywallGateway {
    suspend fun fetchProduct(placementId: String, productId: String, policy: SelnodexPlacementFetchPolicy): SelnodexPaywallProduct

    suspend fun fetchPaywall(
        placementId: String,
        locale: String,
        policy: SelnodexPlacementFetchPolicy,
        loadConfiguration: Boolean,
    ): PaywallFetch
}
