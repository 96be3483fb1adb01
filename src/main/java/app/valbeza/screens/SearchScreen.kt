package app.valbeza.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.analytics.events.MagicCellItemClicked
import app.analytics.events.SearchItemTappedEvent
import app.analytics.events.UserFlow
import app.domain.entities.MagicItem
import app.navigation.openPicker
import app.ui.navigation.BackButton
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen

/**
 * The search screen that SearchComposeFragment shows: the query field (the view model's searchQuery, which reaches
 * its searchInput once typing pauses) and the templates that the search finds for it (searchSuggestions; a failed
 * search shows none), named; a tap on one opens the picker with it. The back button leaves the search (EmitQueryAction).
 */
@Composable
fun SearchScreen(viewModel: DashboardViewModel) {
    val query by viewModel.searchQueryFlow.collectAsState()
    val results = remember(viewModel) {
        viewModel.searchSuggestions.retryWhen { _, _ ->
            emit(emptyList())
            viewModel.searchInput.drop(1).first()
            true
        }
    }
    val found by results.collectAsState(emptyList())
    val view = LocalView.current
    Column(Modifier.padding(16.dp)) {
        BackButton({ EmitQueryAction(FragmentManager.findFragment(view), 0).invoke() })
        OutlinedTextField(value = query, onValueChange = { viewModel.searchQuery.value = it }, modifier = Modifier.fillMaxWidth())
        // The search's first page (at most 20 templates).
        found.forEach { item ->
            Text(
                (item as MagicItem).name,
                Modifier.fillMaxWidth().clickable { openResult(FragmentManager.findFragment(view), item) }.padding(vertical = 8.dp),
            )
        }
    }
}

/**
 * A result's tap (androidx.compose.runtime.saveable.TaggedDispatchFunction kind 17, which stays listed, written out):
 * the search's tap and the template's are tracked, then the picker opens with the template.
 */
private fun openResult(fragment: SearchComposeFragment, item: MagicItem) {
    val viewModel = fragment.viewModel
    // The section can be null, and then the event is tracked with a null category id.
    val section = viewModel.dashboardRepository.findSectionByItemId(item.itemId)
    viewModel.analyticsRepository.trackEvent(
        SearchItemTappedEvent(viewModel.searchQuery.value, item.communityType, item.isCustomStyle(), item.itemId, section?.categoryId),
    )
    viewModel.analyticsRepository.trackEvent(
        MagicCellItemClicked(
            item.id, item.itemId, item.category, item.communityType, item.isFineTunable(), item.isFree, UserFlow.SEARCH,
            item.outputMediaType, item.tags,
        ),
    )
    fragment.navigator.openPicker(item, UserFlow.SEARCH)
}
