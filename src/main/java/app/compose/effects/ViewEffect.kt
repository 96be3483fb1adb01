package app.compose.effects

import android.view.View
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat

/**
 * A side effect on the composition's view (kind 2: the app's bottom sheet, GlamBottomSheetContent): the sheet's dialog
 * window draws edge to edge, behind the system bars, so the sheet's own insets apply.
 */
class ViewEffect(private val view: View, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 2) { "no kind $kind" }
        (view.parent as? DialogWindowProvider)?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
    }
}
