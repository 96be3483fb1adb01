package app.feed

import app.analytics.events.CommunityFeedPageConfiguration
import kotlin.coroutines.Continuation

/**
 * FeedViewModel's combine of the dashboard optimization experiment and the feed's pages into the community screen's
 * state (the form the decompiled call builds it in: arity, completion, selector 0).
 */
class FeedPagesTransform(arity: Int, completion: Continuation<*>?, private val selector: Int) :
    suspend (Boolean, List<CommunityFeedPageConfiguration>) -> CommunityUiState {
    override suspend fun invoke(optimizationEnabled: Boolean, pages: List<CommunityFeedPageConfiguration>) =
        CommunityUiState(communityFeedPagesConfiguration = pages, isDashboardOptimizationEnabled = optimizationEnabled)
}
