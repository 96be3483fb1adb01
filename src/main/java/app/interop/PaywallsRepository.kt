package app.interop

import app.analytics.events.PaywallTrigger
import app.paywall3.PaywallFetch
import com.selnodex.models.SelnodexPaywallProduct
import kotlinx.coroutines.flow.StateFlow

/** The paywalls that the app shows and their products, resolved by placement; paywallFlow counts the paywalls shown. */
interface PaywallsRepository {
    val paywallFlow: StateFlow<Int>

    suspend fun loadPlacementConfig(trigger: PaywallTrigger): Result<PaywallFetch>

    suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger): SelnodexPaywallProduct?
}
