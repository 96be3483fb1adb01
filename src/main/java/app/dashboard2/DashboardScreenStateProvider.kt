package app.dashboard2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.account.DashboardRepositoryImpl
import app.analytics.events.DashboardError
import app.analytics.events.DashboardLoaded
import app.analytics.events.DashboardLoading
import app.analytics.events.DashboardState
import app.analytics.events.ItemsSection
import app.analytics.events.Local
import app.analytics.events.MagicCategory
import app.analytics.events.RemoteSource
import app.analytics.events.TagFilter
import app.domain.entities.DashboardScreenSchema
import app.domain.entities.Tag
import app.home.items.ScreenState
import app.interop.StateHelper
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Builds a dashboard screen's state from its schema: the schema's fields, its segment's tab state
 * ([tagStateProvider]) and its items for the selected subtag. A remote source's items are pages of the source's path
 * (FeedPagingSource over [stateHelper]); a local one's are the dashboard's loaded categories, filtered by the
 * source's and the subtag's tags, with the banners (the carousel repository's CarouselLoadLambda, or
 * CarouselRefreshLambda into the flow that it cached for those tags). [enabled] (whether the screen may show the
 * AI-profile items) isn't part of the state.
 */
class DashboardScreenStateProvider(
    val carouselRepository: CarouselRepository,
    val tagStateProvider: TagStateProvider,
    val stateHelper: StateHelper,
    val scope: CoroutineScope,
) {
    fun createState(schema: DashboardScreenSchema, enabled: Boolean): DashboardScreenUiState {
        val selectedSubtag = MutableStateFlow(schema.subtags?.firstOrNull())
        return DashboardScreenUiState(
            schema.title,
            schema.subtitle,
            schema.subtags,
            schema.layout,
            schema.segment,
            schema.source,
            schema.showCreateButton,
            tagStateProvider.tagState(schema.segment),
            items(schema, selectedSubtag),
            selectedSubtag,
        )
    }

    fun create(schema: DashboardScreenSchema, enabled: Boolean): DashboardScreenUiState = createState(schema, enabled)

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun items(schema: DashboardScreenSchema, subtag: StateFlow<Tag?>): Flow<PagingData<ScreenState>> = subtag.flatMapLatest<Tag?, PagingData<*>> { tag ->
        when (val source = schema.source) {
            is RemoteSource -> Pager(PagingConfig(PAGE_SIZE)) {
                FeedPagingSource(source, tag, stateHelper, carouselRepository.analyticsRepository)
            }.flow
            is Local -> {
                val filter = TagFilter((source.tags + listOfNotNull(tag?.tags)).toSet())
                (stateHelper as DashboardRepositoryImpl).sections.map(::dashboardState).flatMapLatest { state ->
                    val cached = carouselRepository.carouselCache[filter]
                    carouselRepository.bannersWithSelection.transformLatest(
                        if (cached != null) CarouselRefreshLambda(cached, carouselRepository, state, schema, filter)
                        else CarouselLoadLambda(carouselRepository, state, schema, schema.segment, filter),
                    )
                }
            }
            else -> flowOf(PagingData.empty<ScreenState>())
        }
    } as Flow<PagingData<ScreenState>>

    /** The dashboard's loaded categories as its screens show them: loading until they are loaded, then each a section. */
    private fun dashboardState(result: Result<List<MagicCategory?>>?): DashboardState = when {
        result == null -> DashboardLoading
        result.isFailure -> DashboardError(result.exceptionOrNull())
        else -> DashboardLoaded(result.getOrThrow().filterNotNull().map { ItemsSection(it.categoryId, it.title, it.itemSize, it.items) })
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
