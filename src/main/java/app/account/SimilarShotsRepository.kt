/*
 * Fetches shots similar to a given one from the ranking API and returns them as one offset page of
 * magic items.
 */
package app.account

import app.analytics.events.OffsetPage
import app.chat.components.mapItems
import app.data.impl.api.RankingApi
import app.data.impl.api.models.SimilarShotsRequest
import hd.toMagicItem

class SimilarShotsRepository(
    private val rankingApi: RankingApi,
) {

    /**
     * limit is sent as topK, and only the response's first element is used.
     */
    suspend fun loadSimilarShots(
        shotId: String,
        limit: Int,
        offset: Int,
    ) = rankingApi
        .getSimilarDailyShots(
            body = SimilarShotsRequest(
                selectedTemplate = shotId,
                offset = offset,
                topK = limit,
            ),
        )
        .get(0)
        .let { OffsetPage(it.items, it.hasMore, it.nextOffset) }
        .mapItems { it.toMagicItem() }
}
