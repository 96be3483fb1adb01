package app.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

/**
 * The e-mail sign-in screen's content. Its view model holds one state only (Extractor, nothing has
 * happened) and offers no action, so the screen follows that state and shows an empty surface.
 */
@Composable
fun ComposeScreenContent(viewModel: AuthViewModel) {
    viewModel.uiState.collectAsState()
    Box(Modifier.fillMaxSize())
}
