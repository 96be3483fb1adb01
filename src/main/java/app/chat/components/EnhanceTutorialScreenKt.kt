/*
 * Shows a full-screen tutorial surface. The video URI string is turned into remembered state, and
 * that state, kind and both click handlers go to RetainedContentLambda, which draws the content.
 */
package app.chat.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.GlamColors
import app.media.MediaUriComposables
import androidx.compose.runtime.retain.RetainedContentLambda

@Composable
fun enhanceTutorialScreen(
    videoUri: String,
    kind: Int,
    onUploadPhotoClicked: () -> Unit,
    onBackClick: () -> Unit
) {
    val state = MediaUriComposables.rememberVideoUri(videoUri)
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(GlamColors.onPrimary.toULong()),
        content = { RetainedContentLambda(onBackClick, onUploadPhotoClicked, kind, state) }
    )
}
