// The app's own chat share viewer kept under the short name its callers import (mlkit_vision_face_bundled.w0_2; c: the
// viewer's screen with the composer passed by hand, e: whether a result's action button keeps the viewer open).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.AiProfileState
import app.chat.message.ProcessingState
import app.chat.message.ShareImageState
import app.domain.entities.ActionButton
import app.domain.entities.ActionButtonKind
import app.domain.entities.NativeAction
import app.ui.components.GlamAsyncImage
import app.valbeza.R
import composehelp.call

object w0_2 {
    /**
     * The viewer of a processing message's results ([processing]), opened at [currentPage]: the results paged, those
     * past [resultTotal] (what the account sees; only the first while unknown) offered through the paywall for more
     * results ([onMoreResults]); the watermark over a result when [viewerState] says one goes on it; the result's save
     * and share by position; the rating while none is given ([likeStatus]); the watermark's switch (turning it off
     * where a watermark is required opens the paywall for a result's action instead, [onUnlock]);
     * the message's buttons shown on the share screen, each handed with the result's position to [onButton].
     */
    @JvmStatic
    fun c(processing: ProcessingState, currentPage: Int, viewerState: ShareImageState?, resultTotal: Int?, likeStatus: AiProfileState?,
          actionButtons: List<ActionButton>?, onBack: () -> Unit, onUnlock: () -> Unit, onMoreResults: () -> Unit,
          onWatermarkChange: (Any?) -> Unit, onSave: (Any?) -> Unit, onShare: (Any?) -> Unit, onLike: () -> Unit, onDislike: () -> Unit,
          onButton: (Any?, Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int) = call(composer) {
        val urls = processing.content.contentUrls
        val shown = (resultTotal ?: 1).coerceIn(minOf(1, urls.size), urls.size)
        val pager = rememberPagerState(currentPage.coerceIn(0, maxOf(urls.size - 1, 0))) { urls.size }
        val watermarked = viewerState?.isWatermarked ?: true
        Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("←", color = Color.White) }
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { if (watermarked && viewerState?.isWatermarkRequired != false) onUnlock() else onWatermarkChange(!watermarked) }) {
                    Text(stringResource(R.string.share_watermark) + if (watermarked) " ✓" else "", color = Color.White)
                }
            }
            HorizontalPager(pager, Modifier.fillMaxWidth().weight(1f)) { page ->
                if (page < shown) {
                    BoxWithConstraints(Modifier.fillMaxSize()) {
                        GlamAsyncImage(urls[page], Modifier.fillMaxSize())
                        if (viewerState != null && viewerState.isWatermarkRequired && viewerState.isWatermarked) {
                            a0_2.j(viewerState.watermarkConfiguration, maxWidth.value, maxHeight.value, onUnlock, currentComposer, 0)
                        }
                    }
                } else {
                    Box(Modifier.fillMaxSize().clickable(onClick = onMoreResults), contentAlignment = Alignment.Center) {
                        Text(stringResource(R.string.chat_unlock_result), color = Color.White)
                    }
                }
            }
            val locked = pager.currentPage >= shown
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = { onSave(pager.currentPage) },
                    enabled = !locked, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.save)) }
                Button(onClick = { onShare(pager.currentPage) }, enabled = !locked, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.share))
                }
            }
            if (likeStatus == null) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton(onClick = onLike) { Text(stringResource(R.string.see_more_like_this), color = Color.White) }
                    TextButton(onClick = onDislike) { Text(stringResource(R.string.see_less_like_this), color = Color.White) }
                }
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                actionButtons.orEmpty().filter { it.showOnShareScreen }.forEach { button ->
                    Button(onClick = { onButton(button, pager.currentPage) }, enabled = !locked) { Text(button.label) }
                }
            }
        }
    }

    /** Whether a result's action button keeps the viewer open: a group's prompts, a preset's templates and a report open on it. */
    @JvmStatic
    fun e(button: ActionButton): Boolean = button.kind == ActionButtonKind.GROUP ||
        (button.kind == ActionButtonKind.NATIVE && (button.action == NativeAction.REPORT || button.action == NativeAction.OPEN_TEMPLATES_PRESET))

    /** One of a message's action buttons on the share screen (and ActionButtonComposable's other renderer): its label, [onClick] on tap. */
    @JvmStatic
    fun a(button: ActionButton, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = call(composer) {
        Button(onClick = onClick) { Text(button.label) }
    }
}
