// Stands in for material3's Scaffold internals under the made-up names app.sheet.ScaffoldSlot (the subcomposition slots),
// MutableStateHolder (the content padding the layout writes while measuring and the content reads) and ScaffoldContent
// (the layout's placement: content and top bar at the top, the snackbar centred above the FAB, bottom bar or inset, the
// bottom bar at the bottom, the FAB at its placement).
package app.sheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import layout.CoroutineScopeHolder
import layout.Placeable
import shapes.RectShape

enum class ScaffoldSlot { TopBar, MainContent, Snackbar, Fab, BottomBar }

class MutableStateHolder : PaddingValues {
    @JvmField val state: MutableState<Any?> = mutableStateOf(PaddingValues(0.dp))
    private val padding get() = state.value as PaddingValues
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = padding.calculateLeftPadding(layoutDirection)
    override fun calculateTopPadding(): Dp = padding.calculateTopPadding()
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = padding.calculateRightPadding(layoutDirection)
    override fun calculateBottomPadding(): Dp = padding.calculateBottomPadding()
}

class ScaffoldContent(
    private val content: Placeable, private val topBar: Placeable, private val snackbar: Placeable, private val layoutWidth: Int,
    private val insets: WindowInsets, private val scope: CoroutineScopeHolder, private val layoutHeight: Int,
    private val snackbarOffset: Int, private val bottomBar: Placeable, private val fabPlacement: RectShape?,
    private val fab: Placeable, private val fabOffsetFromBottom: Int?,
) : (PlacementScope) -> Unit {
    override fun invoke(placement: PlacementScope) = with(placement) {
        content.placeable.place(0, 0)
        topBar.placeable.place(0, 0)
        snackbar.placeable.place((layoutWidth - snackbar.width) / 2 + insets.getLeft(scope, scope.layoutDirection),
            layoutHeight - snackbarOffset)
        bottomBar.placeable.place(0, layoutHeight - bottomBar.height)
        if (fabPlacement != null && fabOffsetFromBottom != null) fab.placeable.place(fabPlacement.left, layoutHeight - fabOffsetFromBottom)
    }
}
