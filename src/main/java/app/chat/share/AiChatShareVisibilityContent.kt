/*
 * Shows the share sheet for the pager's current page inside an animated-visibility block. It reads
 * the level and selection states at composition and wraps the select, share and action callbacks
 * so they act on whichever page is current when they fire.
 */
package app.chat.share

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.analytics.events.AiProfileState

internal class AiChatShareVisibilityContent(
    private val message: AiProfileState,
    private val actions: List<MessageSheetAction>,
    private val onDismiss: () -> Unit,
    private val onSelect: (Int) -> Unit,
    private val pagerState: PagerState,
    private val onShare: (Int) -> Unit,
    private val onCopy: () -> Unit,
    private val onRetry: () -> Unit,
    private val index: Int,
    private val onAction: () -> Unit,
    private val content: (Int, MessageSheetAction) -> Unit,
    private val stateA: State<AiProfileLevel?>,
    private val stateB: State<AiProfileSelection?>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val item = stateA.value
        val selection = stateB.value
        // Reads currentPage when the lambda is called, not at composition. A swipe after
        // composition is therefore still honoured.
        val onSelectCurrent = remember(onSelect, pagerState) {
            { onSelect(pagerState.currentPage) }
        }
        val onShareCurrent = remember(onShare, pagerState) {
            { onShare(pagerState.currentPage) }
        }
        // Only pages below index pass the action on. For example, with index 3, page 1 calls
        // content(1, action), while page 3 calls onAction() and the chosen action is not passed
        // along.
        val onActionSelected = remember(pagerState, index, onAction, content) {
            { action: MessageSheetAction ->
                if (pagerState.currentPage < index) {
                    content(pagerState.currentPage, action)
                } else {
                    onAction()
                }
            }
        }
        ShareSheet(
            item,
            selection,
            message,
            actions,
            onDismiss,
            onSelectCurrent,
            onShareCurrent,
            onCopy,
            onRetry,
            onActionSelected,
            null
        )
    }
}
