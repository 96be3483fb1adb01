package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's modal sheet on its dark surface: [onDismiss] is the other callers' name for [onDismissRequest]; the content
 * sits inside [contentPadding] and [horizontalPadding], with [confirmBtn] under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GlamBottomSheet(
    onDismissRequest: () -> Unit = {},
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: (() -> Unit)? = null,
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalPadding: Dp = 16.dp,
    confirmBtn: (@Composable () -> Unit)? = null,
    containerColor: Color = Color(0xFF1A1A1A),
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(
    onDismissRequest = onDismiss ?: onDismissRequest,
    sheetState = sheetState,
    dragHandle = dragHandle,
    containerColor = containerColor,
) {
    Column(modifier = Modifier.padding(contentPadding).padding(horizontal = horizontalPadding)) {
        content()
        confirmBtn?.invoke()
    }
}
