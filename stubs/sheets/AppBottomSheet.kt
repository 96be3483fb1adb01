// The app's modal bottom sheet (app.composables.AppBottomSheet) under the made-up name sheets.AppBottomSheet.
package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.components.ColorPalette

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    containerColor: Color = Color(ColorPalette.sheetContainer.toULong()),
    content: @Composable ColumnScope.() -> Unit,
) = app.composables.AppBottomSheet(onDismissRequest, sheetState, dragHandle, containerColor, content)
