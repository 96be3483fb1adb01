package app.dashboard2

import androidx.paging.PagingData
import app.analytics.events.TagFilter
import app.domain.entities.DashboardScreenSchema
import app.home.items.ScreenState
import app.interop.StateHelper
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds a dashboard screen's state from its schema: the schema's fields, its segment's tab state
 * ([tagStateProvider]) and its items, the carousel repository's cached sections for the schema's tags (empty until
 * they are loaded). [enabled] (whether the screen may show the AI-profile items) isn't part of the state.
 */
class DashboardScreenStateProvider(
    val carouselRepository: CarouselRepository,
    val tagStateProvider: TagStateProvider,
    val stateHelper: StateHelper,
    val scope: CoroutineScope,
) {
    fun createState(schema: DashboardScreenSchema, enabled: Boolean): DashboardScreenUiState = DashboardScreenUiState(
        schema.title,
        schema.subtitle,
        schema.subtags,
        schema.layout,
        schema.segment,
        schema.source,
        schema.showCreateButton,
        tagStateProvider.tagState(schema.segment),
        items(schema),
    )

    fun create(schema: DashboardScreenSchema, enabled: Boolean): DashboardScreenUiState = createState(schema, enabled)

    @Suppress("UNCHECKED_CAST")
    private fun items(schema: DashboardScreenSchema): Flow<PagingData<ScreenState>> {
        val filter = TagFilter(schema.subtags.orEmpty().mapNotNull { it.tags }.toSet().ifEmpty { setOfNotNull(schema.segment.getTag()) })
        return carouselRepository.sectionCache.getOrPut(filter) { MutableStateFlow(PagingData.empty()) } as Flow<PagingData<ScreenState>>
    }
}
