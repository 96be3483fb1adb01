/*
 * Loads numbered pages, starting at 1, from one of two repositories. The dashboard branch wraps
 * Page items as MagicCellItem, and the community branch passes Page items through. Each public
 * constructor fixes mode and fills only the fields that its branch reads, so the !! accesses in
 * load depend on that pairing. Both branches wrap the fetch in safeCall, turn Success, Failure and
 * Empty into a Paging LoadResult, and log failures to the analytics repository.
 */
package app.dashboard2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.domain.entities.Tag
import app.domain.repositories.AnalyticsRepository
import dashboard.MagicCellItem
import media.Empty
import media.Failure
import media.Success
import media.safeCall
import kotlin.coroutines.cancellation.CancellationException
import app.analytics.events.LabelProvider as CategoryOrder
import app.analytics.events.RemoteSource as DashboardScreenSource
import app.analytics.events.Page
import app.domain.entities.MagicItem
import app.analytics.events.OnboardingAnswers
import app.interop.CommunityRepository
import app.interop.StateHelper as DashboardRepository

/**
 * Page-numbered paging source for either the dashboard feed, which skips items
 * that earlier pages already returned, or a community feed.
 */
class FeedPagingSource private constructor(
    // 0: dashboard feed, 1: community feed
    private val mode: Int,
    private val dashboardScreenSource: DashboardScreenSource?,
    private val tag: Tag?,
    private val dashboardRepository: DashboardRepository?,
    private val communityPath: String?,
    private val communityRepository: CommunityRepository?,
    private val categoryOrder: CategoryOrder?,
    private val onboardingAnswers: OnboardingAnswers?,
    private val analyticsRepository: AnalyticsRepository,
) : PagingSource<Int, Any>() {

    /**
     * Ids from earlier dashboard loads, kept for the lifetime of this instance. add returns false
     * for a repeat, which is how the filter below drops it.
     */
    private val seenIds = HashSet<String>()

    /**
     * Community mode (1); the dashboard-only fields stay null.
     */
    constructor(
        communityPath: String,
        communityRepository: CommunityRepository,
        analyticsRepository: AnalyticsRepository,
        categoryOrder: CategoryOrder,
        onboardingAnswers: OnboardingAnswers
    ) : this(
        1,
        null,
        null,
        null,
        communityPath,
        communityRepository,
        categoryOrder,
        onboardingAnswers,
        analyticsRepository
    )

    /**
     * Dashboard mode (0); tag may be null and is passed to fetchPage as given, while the
     * community-only fields stay null.
     */
    constructor(
        dashboardScreenSource: DashboardScreenSource,
        tag: Tag?,
        dashboardRepository: DashboardRepository,
        analyticsRepository: AnalyticsRepository
    ) : this(
        0,
        dashboardScreenSource,
        tag,
        dashboardRepository,
        null,
        null,
        null,
        null,
        analyticsRepository
    )

    /**
     * Rebuilds the key of the page nearest the anchor from its neighbours' keys. A prevKey of 2
     * gives 3; on page 1 prevKey is null, so a nextKey of 2 minus 1 gives 1. With no anchor
     * position it returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1

        return try {
            when (mode) {
                0 -> {
                    when (val result = safeCall {
                        dashboardRepository!!.fetchPage(dashboardScreenSource!!, tag, page, params.loadSize)
                    }) {

                        is Success -> {
                            // Skip items that earlier pages already returned
                            val data = result.data as Page
                            // Every item must be a MagicItem, or the cast throws. A page whose
                            // items were all seen before comes out empty but still gets a nextKey
                            // from totalPages, so paging goes on.
                            val mapped = data.items
                                .filter { seenIds.add((it as MagicItem).id) }
                                .map { item -> MagicCellItem("daily_shots_rt", item as MagicItem) }

                            // Example: page 3 of 5 gives prevKey 2 and nextKey 4, while page 5
                            // gives nextKey null and ends the list.
                            LoadResult.Page(
                                data = mapped,
                                prevKey = if (page == 1) null else page - 1,
                                nextKey = if (page < data.totalPages) page + 1 else null
                            )
                        }

                        is Failure -> {
                            analyticsRepository.logError(result.error.message, result.error)
                            LoadResult.Error(result.error)
                        }

                        is Empty -> LoadResult.Error(Exception("Unknown error"))

                    }
                }

                else -> {
                    val feedResult = safeCall {
                        communityRepository!!.fetchCommunityItems(
                            communityPath!!,
                            page,
                            params.loadSize,
                            categoryOrder!!,
                            onboardingAnswers!!
                        )
                    }

                    when (feedResult) {
                        is Success -> {
                            // Community pages are not deduplicated; nextKey uses the page's
                            // totalPages (the repository has mapped its items already).
                            val mapped = feedResult.data as Page

                            LoadResult.Page(
                                data = mapped.items,
                                prevKey = if (page == 1) null else page - 1,
                                nextKey = if (page < mapped.totalPages) page + 1 else null
                            )
                        }

                        is Failure -> {
                            analyticsRepository.logError(feedResult.error.message, feedResult.error)
                            LoadResult.Error(feedResult.error)
                        }

                        is Empty -> {
                            // Unlike Failure, Empty is not logged and surfaces as a generic error.
                            LoadResult.Error(Exception("Unknown error"))
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming a
            // LoadResult.Error. This catch must stay before the Exception catch, which would
            // otherwise take it.
            throw e
        } catch (e: Exception) {
            // Exceptions that escape safeCall are passed to logError and surface with their cause.
            analyticsRepository.logError(e.message, e)
            LoadResult.Error(e)
        }
    }
}
