/*
 * Folds a feed result and a sale-offer result into one screen state: Loading while the feed result
 * is absent, an ErrorState after logging the failure through the owner's analytics repository, and
 * otherwise Success with the feed items. A failed or missing offer, or an offer without a banner,
 * leaves the feed unchanged.
 */
package app.account

import app.data.impl.api.models.OfferConfig
import hd.toBlurHashImageData
import app.analytics.events.CoinsSaleEvent
import app.analytics.events.ErrorState2 as ErrorState
import model.Loading
import app.analytics.events.Success

internal class BannerFeedCombiner(private val owner: DashboardRepositoryImpl) {
    suspend fun combine(listResult: Result<List<Any?>>?, offerResult: Result<OfferConfig.SaleOffer?>?): Any? {
        // No feed result yet
        if (listResult == null) return Loading

        val error = listResult.exceptionOrNull()
        if (error != null) {
            owner.analyticsRepository.logError(null, error)
            return ErrorState(error)
        }

        val feedItems = listResult.getOrThrow().toCollection(ArrayList())
        if (offerResult != null) {
            val offer = offerResult.getOrNull()
            val banner = offer?.banner
            if (banner != null) {
                // The sale banner goes at its section index, clamped to the end of the feed
                val insertIndex = Math.min(banner.sectionIndex, feedItems.size)
                // Example: a sectionIndex of 7 with a three-item feed inserts at 3, appending the
                // banner, while an index of 1 puts it second.
                feedItems.add(
                    insertIndex,
                    CoinsSaleEvent(banner.contentUrl, banner.blurhash.toBlurHashImageData())
                )
            }
        }

        return Success(feedItems)
    }
}
