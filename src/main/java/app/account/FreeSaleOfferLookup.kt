/*
 * Finds the first sale offer whose enablingProductIds contain "free" and stores it in
 * freeSaleOffer. ConfigFetchFunction kind 1 runs inside suspendRunCatching, so a failure stays a
 * failure, while a missing list or no match gives null.
 */
package app.account

import app.data.impl.api.models.OfferConfig
import kotlinx.coroutines.CoroutineScope
import media.suspendRunCatching

class FreeSaleOfferLookup(
    private val dashboardRepository: DashboardRepositoryImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val freeSaleOffer = dashboardRepository.freeSaleOffer
        val result = suspendRunCatching(ConfigFetchFunction(dashboardRepository, 1))

        freeSaleOffer.value = result.map { offerConfig ->
            (offerConfig as OfferConfig).saleOffers
                ?.firstOrNull { it.enablingProductIds.contains("free") }
        }
    }
}
