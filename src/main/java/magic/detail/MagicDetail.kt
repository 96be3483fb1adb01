package magic.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.ui.components.GlamAsyncImage

/** The failed draft's screen: its media and the coin balance; showing it is tracked once. */
@Composable
fun MagicDetail(viewModel: MagicDetailViewModel) {
    LaunchedEffect(viewModel) { viewModel.trackDraftFailedGenerationShowed() }
    val coins by viewModel.coinsFlow.collectAsState(initial = null)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        GlamAsyncImage(data = viewModel.mediaUri.toString(), modifier = Modifier.fillMaxWidth().weight(1f))
        coins?.let { Text(it.toString()) }
    }
}
