package app.capture

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * The camera screen's content: when it opens, its view model empties the temporary files and
 * readies the image cache directory that captures go to. The camera preview itself is a device
 * service that doesn't run here, so the surface stays empty.
 */
@Composable
fun ComposeViewContent(viewModel: CacheFileLoader) {
    LaunchedEffect(viewModel) { viewModel.loadCachedFile() }
    Box(Modifier.fillMaxSize())
}
