package app.valbeza.screens

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.analytics.events.FeedFilter
import app.analytics.events.FeedRepository
import app.analytics.events.FeedSection
import app.feed.FeedPagingSourceFactory
import app.feed.FeedViewModel
import app.interop.SearchRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Builds a paging flow for each upstream value and forwards its pages to the collector.
 * [initialBalance] 0 pages search results for a query; any other value pages the feed
 * for a (filter, section) pair.
 */
internal class PagingFlowLambda(
    private val dependency: Any,
    private val viewModel: ViewModel,
    private val initialBalance: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * value is cast by mode: a String query when initialBalance is 0, otherwise a Pair of
     * FeedFilter and FeedSection; any other type throws ClassCastException.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (initialBalance) {
            0 -> {
                val searchViewModel = viewModel as SearchViewModel
                val query = value as String
                // Search loads pages of 10 items, the first one too (its keys are page numbers), the
                // feed pages of 5.
                val config = PagingConfig(pageSize = 10, initialLoadSize = 10)
                val pagingFactory = SearchPagingSourceFactory(
                    query,
                    dependency as SearchRepository,
                    searchViewModel
                )
                // A fresh Pager per upstream value, so each query starts paging from its first
                // page.
                val pager = Pager(config, pagingSourceFactory = pagingFactory)
                // emitAll suspends for as long as the pager flow keeps emitting; search pages pass
                // through mapPagingData first.
                collector.emitAll(pager.flow.map { searchViewModel.mapPagingData(it) })
            }

            else -> {
                val pair = value as Pair<*, *>
                val filter = pair.first as FeedFilter
                val section = pair.second as FeedSection
                val config = PagingConfig(pageSize = 5)
                val pagingFactory = FeedPagingSourceFactory(
                    dependency as FeedRepository,
                    viewModel as FeedViewModel,
                    section,
                    filter
                )
                val pager = Pager(config, pagingSourceFactory = pagingFactory)
                collector.emitAll(pager.flow)
            }
        }
    }
}
