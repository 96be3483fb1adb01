package app.valbeza.screen.magic.dashboard

import androidx.paging.PagingData
import app.analytics.events.CategoriesSegment
import app.analytics.events.ImageSource
import app.analytics.events.StatusEnum
import app.dashboard.state.TagUiState
import app.domain.entities.Tag
import app.events.Event
import app.home.items.ScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One dashboard screen as the magic dashboard shows it: its schema's fields, the paged items, the
 * selected subtag and the refresh trigger that the screens set.
 */
class DashboardScreenUiState(
    val title: String?,
    val subtitle: String?,
    val subtags: List<Tag>?,
    val layout: StatusEnum,
    val categoriesSegment: CategoriesSegment,
    val source: ImageSource,
    val showCreateButton: Boolean,
    val segment: StateFlow<TagUiState>,
    val items: Flow<PagingData<ScreenState>>,
    val selectedSubtag: MutableStateFlow<Tag?> = MutableStateFlow(subtags?.firstOrNull()),
    val refreshItems: MutableStateFlow<Event<Unit>?> = MutableStateFlow(null),
)
