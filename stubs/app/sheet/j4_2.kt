// Stands in for material3's modal bottom sheet under the short name app.sheet.j4_2, with the composer passed by hand:
// g remembers a sheet state that opens straight to full height (skipPartiallyExpanded; the confirm callback left to its
// default); b is ModalBottomSheet (colours as packed Longs; a width of 0, and the tonal elevation and scrim that Kotlin's
// default-argument mask leaves out (bits 7, 8), take the material defaults).
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composehelp.call
import composehelp.color
import composehelp.omits
import composehelp.uncheckedCast
import composehelp.value

@OptIn(ExperimentalMaterial3Api::class)
object j4_2 {
    @JvmStatic fun g(changed: Int, composer: Composer, default: Int): SheetState =
        value(composer) { rememberModalBottomSheetState(skipPartiallyExpanded = true) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        onDismissRequest: Function0<Unit>?, modifier: Modifier?, sheetState: SheetState?, maxWidth: Float, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Function2<Composer, Int, Unit>?,
        contentWindowInsets: Any?, properties: ModalBottomSheetProperties?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest ?: {},
            modifier = modifier ?: Modifier,
            sheetState = sheetState ?: rememberModalBottomSheetState(),
            sheetMaxWidth = if (maxWidth > 0f) maxWidth.dp else BottomSheetDefaults.SheetMaxWidth,
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = color(containerColor),
            contentColor = color(contentColor),
            tonalElevation = if (default.omits(7)) 0.dp else tonalElevation.dp,
            scrimColor = if (default.omits(8)) BottomSheetDefaults.ScrimColor else color(scrimColor),
            dragHandle = dragHandle as (@Composable () -> Unit)?,
            contentWindowInsets = (contentWindowInsets as (@Composable () -> WindowInsets)?) ?: { BottomSheetDefaults.windowInsets },
            properties = properties ?: ModalBottomSheetProperties(),
            content = content.uncheckedCast<@Composable ColumnScope.() -> Unit>(),
        )
    }
}
