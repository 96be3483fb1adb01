/*
 * Shows a single result uri with one shared alignment and then draws a watermark overlay on top. A
 * null uri renders only k5_2.a. A video uri gets a Box holding an optional preview image and, when
 * showWatermark is set, a ChannelFactory.b call. Any other uri is drawn as an async image. The
 * overlay appears only while visible is set and sizeState holds a positive size, and it shares
 * sizeState with ComposeContentLambda.
 */
package app.viewer

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ai.profile.ComposeContentLambda
import app.domain.entities.WatermarkConfiguration
import app.player.ChannelFactory
import hc.UiUtils
import media.MediaUtils
import t1.n2_2
import app.sheet.k5_2

class MagicResultContent(
    private val uri: Uri?,
    private val context: Context,
    private val modifier: Modifier,
    private val animate: Boolean,
    private val visible: Boolean,
    private val previewUri: Uri?,
    private val showWatermark: Boolean,
    private val alwaysShow: Boolean,
    private val enabled: Boolean,
    private val onClick: (Any?) -> Unit,
    private val isPressed: MutableState<Boolean>,
    private val sizeState: MutableState<z4.l>,
    private val configuration: WatermarkConfiguration,
    private val onRetry: () -> Unit
) {

    @Composable
    fun invoke() {
        val contentAlignment = b3.d_2.Z

        // A null uri never reaches MediaUtils.isVideo, so only k5_2.a is drawn.
        if (uri == null) {
            k5_2.a(
                t1.u_2.a.b(
                    n2_2.m(b3.t_2.a, 40),
                    contentAlignment
                ),
                i3.y_2.f
            )
        } else if (MediaUtils.isVideo(context, uri)) {
            Box(
                modifier = n2_2.d(
                    t1.u_2.a.b(b3.t_2.a, contentAlignment),
                    1.0f
                ).then(modifier),
                contentAlignment = contentAlignment
            ) {
                // Uri.EMPTY counts as no preview, so no image is loaded and the watermark box
                // below uses the full-size modifier instead.
                val resolvedPreview = previewUri?.takeIf { it != Uri.EMPTY }

                resolvedPreview?.let { previewUri ->
                    UiUtils.asyncImage(
                        model = previewUri.toString(),
                        modifier = n2_2.d(b3.t_2.a, 1.0f),
                        showCrossfade = animate,
                        contentScale = z3.m.b,
                        onLoading = WatermarkLambdas.LAMBDA_SEVEN,
                        onSuccess = WatermarkLambdas.LAMBDA_EIGHT
                    )
                }

                if (showWatermark) {
                    Box(
                        modifier = if (resolvedPreview == null) {
                            n2_2.d(b3.t_2.a, 1.0f)
                        } else {
                            t1.u_2.a.a(b3.t_2.a)
                        },
                        contentAlignment = b3.d_2.x
                    ) {
                        // Reading isPressed.value here makes this box recompose when the press
                        // state changes, and alwaysShow forces animate to true whatever that state
                        // is.
                        ChannelFactory.b(
                            uri,
                            enabled,
                            onClick,
                            modifier = n2_2.c,
                            animate = alwaysShow || isPressed.value
                        )
                    }
                }
            }
        } else {
            // Here the caller's modifier is the base of the chain, whereas the video branch
            // appends it with then.
            UiUtils.asyncImage(
                model = uri.toString(),
                modifier = n2_2.d(
                    t1.u_2.a.b(modifier, contentAlignment),
                    1.0f
                ),
                showCrossfade = animate,
                contentScale = z3.m.b
            )
        }

        // The overlay is shown only once the measured size has a positive width and height
        val currentSize = sizeState.value
        // The high and low 32 bits of currentSize.a are tested separately. A value whose halves
        // are 100 and 50 passes, while 0 in either half hides the overlay.
        watermarkOverlay(
            visible && (currentSize.a shr 32).toInt() > 0 && (currentSize.a and 0xffffffffL).toInt() > 0
        )
    }

    @Composable
    private fun watermarkOverlay(visible: Boolean) {
        k1.b0_2.b(
            visible,
            t1.u_2.a.b(
                b3.t_2.a,
                b3.d_2.Z
            ),
            k1.s0_2.c(null, 3),
            k1.s0_2.d(null, 3)
        ) {
            ComposeContentLambda(
                configuration,
                onRetry,
                sizeState
            ).invoke(this)
        }
    }
}
