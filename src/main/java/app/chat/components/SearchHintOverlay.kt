package app.chat.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import widgets.AppText

/**
 * Hint overlay for the search screen.
 *
 * Dims the screen and, when [cropState] is set, shows a hint text next to it.
 * Tapping anywhere dismisses.
 */
@Composable
fun SearchHintOverlay(
    cropState: h3.c_2?,
    onDismiss: () -> Unit,
) {
    val density = LocalDensity.current
    val gapCanvasEdgeToText = with(density) { 10.dp.toPx() }
    val textCenterY = with(density) { 20.dp.toPx() }

    // A null indication means the full-screen dismiss tap shows no ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                remember { MutableInteractionSource() }, null,
                onClick = onDismiss
            ),
        contentAlignment = b3.d_2.x
    ) {
        // Offscreen compositing keeps BlendMode.Clear to this layer's dim rectangle, so the
        // cleared band reveals the content underneath.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        ) {
            // Alpha 0xD8 is 216 of 255, about 85 % opacity.
            drawRect(color = Color(0xD8000A1A))
            if (cropState != null) {
                // Clears a rounded band around the highlighted area
                val anchorY = cropState.center.y
                // The band runs from 10 dp in to the area's right edge, is 40 dp tall and centered on
                // the area's centre. Its 20 dp corner radius makes rounded ends.
                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset(gapCanvasEdgeToText, anchorY - textCenterY),
                    size = Size(cropState.right - gapCanvasEdgeToText, textCenterY * 2),
                    cornerRadius = CornerRadius(textCenterY),
                    blendMode = BlendMode.Clear,
                )
            }
        }

        if (cropState != null) {
            // The text starts 12 dp right of the area's edge and 12 dp above its anchor
            AppText(
                text = stringResource(R.string.search_is_now_here),
                modifier = Modifier.offset(
                    x = with(density) { cropState.right.toDp() } + 12.dp,
                    y = with(density) {
                        // The same centre as the band, so the text lines up with it.
                        cropState.center.y.toDp()
                    } - 12.dp
                ),
                color = i3.y_2.f,
                fontSize = 18.sp,
                fontWeight = q4.s_2.Y,
            )
        }
    }
}
