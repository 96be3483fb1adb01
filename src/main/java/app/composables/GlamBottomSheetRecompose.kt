package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app's bottom sheet composed again, with the values it resolved and its caller's flags. */
class GlamBottomSheetRecompose(
    private val modifier: Modifier?, private val onDismissRequest: Function0<Unit>?, private val sheetState: app.sheet.r6_2?,
    private val dragHandle: Function2<Composer, Int, Unit>?, private val contentWindowInsets: t1.z2?, private val tonalElevation: Float,
    private val shape: i3.b1_2?, private val containerColor: Long, private val contentColor: Long, private val contentPadding: t1.z1_2?,
    private val bottomSpacing: Float, private val content: f20.n_2, private val changed: Int, private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = BottomSheetComponents.GlamBottomSheet(
        modifier, onDismissRequest, sheetState, dragHandle, contentWindowInsets, tonalElevation, shape, containerColor, contentColor,
        contentPadding, bottomSpacing, content, composer, changed or 1, changed1, defaults,
    )
}

/** A composable without arguments composed again (kind 0: the sheet's drag handle). */
class RecomposeLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        check(kind == 0) { "no kind $kind" }
        BottomSheetComponents.GlamDragHandle(composer, changed or 1)
    }
}
