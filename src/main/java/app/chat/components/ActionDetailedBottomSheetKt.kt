/*
 * Shows a list of message actions in a bottom sheet that skips the half-open state, and gives its
 * content a way to animate the sheet shut before reporting closure. The sheet state and coroutine
 * scope are created here and passed down, so the content and the close animation act on the same
 * sheet.
 */
@file:JvmName("ActionDetailedBottomSheetKt")
package app.chat.components

import app.composables.GlamBottomSheet
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.analytics.events.MessageAction2 as Action
import kotlinx.coroutines.launch
import theme.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionDetailedBottomSheet(
    title: String,
    actions: List<Action>,
    onActionClick: (Action) -> Unit,
    onClose: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val hideSheet: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // Runs when the hide animation ends or is cancelled; onClose fires only if the sheet
            // is really hidden, so an interrupted hide does not close it.
            if (!sheetState.isVisible) onClose()
        }
    }

    GlamBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = AppColors.primary
    ) {
        ActionDetailedSheetContent(
            title = title,
            actions = actions,
            onActionClick = onActionClick,
            onHide = hideSheet,
            scope = scope,
            sheetState = sheetState,
            onClose = onClose
        )
    }
}
