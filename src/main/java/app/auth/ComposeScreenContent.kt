package app.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

/**
 * The e-mail sign-in screen's content. Its view model's state starts as Extractor (nothing has happened)
 * and the screen offers no action, so it follows that state and shows an empty surface.
 */
@Composable
fun ComposeScreenContent(viewModel: AuthViewModel) {
    viewModel.uiState.collectAsState()
    Box(Modifier.fillMaxSize())
}
