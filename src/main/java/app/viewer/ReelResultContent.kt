/*
 * Draws the reel result screen for one of three result states: a loading view, an error view, or
 * the ready player. Loading and error both show the image at state.value cropped to fill the box,
 * and differ only in the placeholders passed and in what sits above that image. After the state's
 * content, a watermark overlay fades in once hasSize is true and both the width and height states
 * hold positive sizes. Because the overlay comes last in the BoxScope, it is drawn above whichever
 * content the state chose.
 */
package app.viewer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.entities.WatermarkConfiguration
import app.valbeza.R
import app.image.RemoteImage
import app.player.ReelResultPlayer
import app.util2.Text
import app.watermark.WatermarkOverlay
import com.google.android.gms.internal.mlkit_vision_face_bundled.e

/**
 * Content shown for one state of the reel result, with the watermark overlay on top
 * once the measured size is known.
 */
@Composable
fun BoxScope.ReelResultContent(
    result: MediaSource,
    modifier: Modifier,
    onDismiss: () -> Unit,
    isLoading: Boolean,
    onSave: (Any?) -> Unit,
    onShare: (Any?) -> Unit,
    state: State<String>,
    hasSize: Boolean,
    widthState: MutableState<Dp>,
    heightState: MutableState<Dp>,
    watermarkConfig: WatermarkConfiguration,
    onRetry: () -> Unit,
) {
    // The ready branch is a type check and the other two are equality checks; a result that
    // matches none of them draws no content but still reaches the overlay below.
    when (result) {
        LoadingState -> {
            RemoteImage(state.value, modifier.fillMaxSize(), false, 0, ContentScale.Crop, null, ViewerComposables.loadingImageLoading, ViewerComposables.loadingImageFailure)
            // Uses a fresh Modifier rather than the caller's, so the caller's modifier applies
            // only to the background image, and the title and spinner stay centered with 8dp side
            // padding.
            Column(
                modifier = Modifier.padding(horizontal = 8.dp).align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.making_a_reel), color = Color.White, fontSize = 25.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(16.dp))
                CircularProgressIndicator(modifier = Modifier.size(40.dp), color = Color.White)
            }
        }
        ErrorState -> {
            RemoteImage(state.value, modifier.fillMaxSize(), false, 0, ContentScale.Crop, null, ViewerComposables.errorImageLoading, ViewerComposables.errorImageFailure)
            e(onDismiss)
        }
        is ReadyState -> {
            // The player gets isLoading and the save and share callbacks unchanged, and the
            // caller's modifier is stretched to fill the box.
            ReelResultPlayer(result.content, isLoading, onSave, onShare, modifier.fillMaxSize())
        }
    }

    Column {
        // Both sizes must be above 0.dp, so a zero measurement keeps the overlay hidden, and a
        // size that drops back to zero fades it out.
        AnimatedVisibility(
            visible = hasSize && widthState.value > 0.dp && heightState.value > 0.dp,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            WatermarkOverlay(watermarkConfig, onRetry, widthState, heightState)
        }
    }
}
