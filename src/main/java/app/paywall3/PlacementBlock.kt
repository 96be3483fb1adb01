package app.paywall3

import com.selnodex.Selnodex
import com.selnodex.models.SelnodexFlow
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPlacementFetchPolicy
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

/** Loads a placement's flow from the paywall SDK, then that flow's products; an SDK error is thrown. */
internal suspend fun fetchPlacementBlock(
    placementId: String,
    policy: SelnodexPlacementFetchPolicy,
): Pair<SelnodexFlow, List<SelnodexPaywallProduct>> {
    val flow = suspendCancellableCoroutine<SelnodexFlow> { continuation ->
        Selnodex.getFlow(placementId, Locale.getDefault().language, policy, ValueResultCallback(continuation))
    }
    val products = suspendCancellableCoroutine<List<SelnodexPaywallProduct>> { continuation ->
        Selnodex.getFlowProducts(flow, ValueResultCallback(continuation))
    }
    return flow to products
}
