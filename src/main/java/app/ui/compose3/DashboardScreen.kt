package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.ui.magic.DraftsUiState
import app.valbeza.R

/**
 * The profile screen that DashboardFragment shows: the coins balance, then the selected tab's list, the user's
 * drafts (generations, a progress indicator until they load) or the saved styles.
 */
@Composable
fun DashboardScreen(fragment: DashboardFragment) {
    val viewModel = fragment.viewModel
    val tab by viewModel.selectedTab.collectAsState()
    val balance by viewModel.balance.collectAsState()
    val drafts by viewModel.drafts.collectAsState()
    val savedStyles by viewModel.savedStyles.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(pluralStringResource(R.plurals.coins, balance, balance))
        LazyColumn {
            if (tab == ProfileEditMode.SAVED_TAB) {
                items(savedStyles) { Text(it) }
            } else {
                when (val state = drafts) {
                    is DraftsUiState.Content -> items(state.drafts) { Text(it.templateCategory ?: it.eventId) }
                    else -> item { CircularProgressIndicator() }
                }
            }
        }
    }
}
