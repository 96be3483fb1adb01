package app.ui.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.entities.Tag
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState

/**
 * The grid layouts' tags row (GridLayoutContent's second row): the screen's subtags, with its create button when the
 * screen shows one, the selected subtag marked; drawn as the waterfall layout draws its own ([Subtags]). A screen
 * without subtags shows no row.
 */
@Composable
fun DashboardTagsHeader(
    state: DashboardScreenUiState,
    tabState: LazyListState,
    onTagSelected: (Tag) -> Unit,
    onCreateClick: () -> Unit,
) {
    val selectedTag = state.selectedSubtag.collectAsState()
    state.subtags?.let { tags ->
        Subtags(tags, state.showCreateButton, tabState, selectedTag.value, onTagSelected, onCreateClick,
            Modifier.padding(horizontal = 8.dp, vertical = 8.dp))
    }
}
