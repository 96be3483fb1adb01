/*
 * Two suspend function objects that take a flow collector plus a pair of banner data and selected
 * banner id. Each one builds the dashboard item list with CarouselRepository.buildSections, wraps
 * it in a single PagingData, and emits it through a MutableStateFlow. The load variant creates a
 * fresh flow and stores it in the repository's carouselCache under its tag filter. The refresh
 * variant writes into a flow it was given. A StateFlow never completes, so emitAll keeps each
 * invocation suspended until its collector is cancelled.
 */
package app.dashboard2

import androidx.paging.PagingData
import app.analytics.events.CategoriesSegment
import app.analytics.events.DashboardState
import app.analytics.events.TagFilter
import app.dashboard.state.DashboardItem
import app.domain.entities.BannersData
import app.domain.entities.DashboardScreenSchema
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Builds the dashboard sections for the given banner data, caches them per tag filter
 * and emits the cached flow.
 */
class CarouselLoadLambda(
    private val repository: CarouselRepository,
    private val state: DashboardState,
    private val schema: DashboardScreenSchema,
    private val segment: CategoriesSegment,
    private val filter: TagFilter,
) : suspend (FlowCollector<PagingData<DashboardItem>>, Pair<BannersData?, String?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PagingData<DashboardItem>>,
        schemaAndSelection: Pair<BannersData?, String?>,
    ) {
        // A null banner data yields no carousels and no banner. buildSections then still returns
        // the header and the state items.
        val (bannersData, selectedBannerId) = schemaAndSelection
        val carousels = bannersData?.carousels ?: emptyList()
        // The banner is looked up with the schema's segment tag, while buildSections below
        // receives this class's own segment for placement and sorting.
        val banner = bannersData?.banners?.get(schema.segment.getTag())

        val sections =
            CarouselRepository.buildSections(
                carousels = carousels,
                banner = banner,
                state = state,
                segment = segment,
                schema = schema,
                filter = filter,
                selectedBannerId = selectedBannerId,
            )

        // The whole list goes into one static PagingData, so it is never paged further.
        val pagingFlow = MutableStateFlow(PagingData.from(sections))
        // This replaces any flow cached earlier for the same filter. Collectors of the old flow
        // keep the old flow and stop receiving updates written to the cache.
        repository.carouselCache.put(filter, pagingFlow)
        // Later writes to the cached flow's value reach this collector as well.
        collector.emitAll(pagingFlow)
    }
}

/**
 * Rebuilds the sections into an already existing flow, if it can be written to,
 * and emits that flow.
 */
class CarouselRefreshLambda(
    private val source: Flow<PagingData<DashboardItem>>,
    private val repository: CarouselRepository,
    private val state: DashboardState,
    private val schema: DashboardScreenSchema,
    private val filter: TagFilter,
) : suspend (FlowCollector<PagingData<DashboardItem>>, Pair<BannersData?, String?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PagingData<DashboardItem>>,
        schemaAndSelection: Pair<BannersData?, String?>,
    ) {
        val (bannersData, selectedBannerId) = schemaAndSelection
        // The safe cast checks only that the object is a MutableStateFlow. Its element type is
        // erased and goes unchecked.
        @Suppress("UNCHECKED_CAST")
        val mutableSource = source as? MutableStateFlow<PagingData<DashboardItem>>
        val carousels = bannersData?.carousels ?: emptyList()
        val banner = bannersData?.banners?.get(schema.segment.getTag())

        // A source that cannot be written to is re-emitted as it is, so new banner data or a new
        // selection is ignored.
        if (mutableSource != null) {
            val sections =
                CarouselRepository.buildSections(
                    carousels = carousels,
                    banner = banner,
                    state = state,
                    segment = schema.segment,
                    schema = schema,
                    filter = filter,
                    selectedBannerId = selectedBannerId,
                )
            // The new value is set before collection starts, so the collector's first value is the
            // rebuilt list.
            mutableSource.value = PagingData.from(sections)
        }

        collector.emitAll(source)
    }
}
