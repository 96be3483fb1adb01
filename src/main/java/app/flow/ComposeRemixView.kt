package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.chat.components.AIProfileReadyFullscreenKt
import kotlinx.coroutines.flow.StateFlow

/**
 * The AI profile ready screen over the remix flows: the profile's avatar and its auto remixes in the first commit's
 * content (app.chat.components.AIProfileReadyFullscreenKt); its close mark and its explore button both leave it.
 */
@Composable
fun ComposeRemixView(
    onBackClicked: () -> Unit,
    aiProfileImageUrlFlow: StateFlow<String>,
    imagesUrlFlow: StateFlow<List<String>>,
) {
    val avatarUrl by aiProfileImageUrlFlow.collectAsState()
    val imageUrls by imagesUrlFlow.collectAsState()
    AIProfileReadyFullscreenKt.AIProfileReadyFullscreenContent(avatarUrl, imageUrls, onBackClicked, onBackClicked, currentComposer, 0)
}
