/*
 * Renders one page of a pager of results as a watermarkable image, given the page number by the
 * pager. It resolves that page's media from the processing state and derives selection from the
 * pager's settled page. It writes zoom and playback changes back into the shared MutableState
 * holders.
 */
package app.chat.share

import android.net.Uri
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import app.chat.message.ProcessingState
import app.chat.message.ShareImageState

internal class AiChatShareImagePage(
    private val pageCount: Int,
    private val content: ProcessingState,
    private val viewerState: ShareImageState,
    private val pagerState: PagerState,
    private val onTap: () -> Unit,
    private val onLongPress: (Int) -> Unit,
    private val isZoomed:MutableState<Boolean>,
    private val isPlaying:MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Pages at or beyond pageCount are flagged out of range. For example, with pageCount 3,
        // page 3 is out of range and can never count as selected.
        val isOutOfRange = page >= pageCount
        val media = content.content.getMedia(page)
        // With no media for this page, the image gets a null Uri instead of a parsed one.
        val value = media?.let{
            Uri.parse(it)
        }
        val isSelected = pagerState.settledPage == page && !isOutOfRange
        val isNotSelected = pagerState.settledPage != page
        // Zoom reports are written only while this page is the settled one, so pages the pager
        // keeps composed off-screen cannot overwrite the shared zoom flag. The lambda is
        // re-created when the pager state or page changes.
        val onZoomChange = remember(pagerState, page) {
            { zoomed: Boolean ->
                if (pagerState.settledPage == page) {
                    isZoomed.value = zoomed
                }
            }
        }
        val onPlayingChange = remember {
            { playing: Boolean ->
                isPlaying.value = playing
            }
        }
        val emptyAction: () -> Unit = remember { {} }
        WatermarkableImagePage(
            value,
            viewerState.uri,
            isSelected,
            isOutOfRange,
            viewerState.isWatermarkRequired,
            viewerState.isWatermarked,
            viewerState.configuration,
            onTap,
            onLongPress,
            true,
            onZoomChange,
            isNotSelected,
            onPlayingChange,
            emptyAction,
            ContentScale.Fit,
        )
    }
}
