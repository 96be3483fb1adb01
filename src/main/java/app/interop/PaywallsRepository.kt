package app.interop

import app.analytics.events.PaywallTrigger
import app.paywall3.PaywallFetch
import com.selnodex.models.SelnodexPaywallProduct
import kotlinx.coroutines.flow.StateFlow

/**
 * The paywalls as the app asks for them: a product by its vendor id for a trigger, a trigger's placement, and how
 * many paywalls were shown. Koin builds it as app.account.PaywallProductRepository (SingletonFactory case 8).
 */
interface PaywallsRepository {
    val paywallFlow: StateFlow<Int>

    suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger): SelnodexPaywallProduct?

    suspend fun loadPlacementConfig(trigger: PaywallTrigger): Result<PaywallFetch>
}
