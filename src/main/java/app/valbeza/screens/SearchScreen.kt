package app.valbeza.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.entities.MagicItem

/**
 * The search screen that SearchComposeFragment shows: the query field (the view model's searchQuery) and the items
 * found for it among the dashboard's categories (searchState), named.
 */
@Composable
fun SearchScreen(viewModel: DashboardViewModel) {
    val query by viewModel.searchQueryFlow.collectAsState()
    val found by viewModel.searchState.collectAsState(emptyList())
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(value = query, onValueChange = { viewModel.searchQuery.value = it }, modifier = Modifier.fillMaxWidth())
        LazyColumn {
            items(found) { Text((it as MagicItem).name, Modifier.padding(vertical = 8.dp)) }
        }
    }
}
