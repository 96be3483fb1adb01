package aiprofile.dialog

import app.sheet.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that a bottom sheet's close action launches: it hides the sheet, and the launched
 * job's completion handler then runs the close callbacks. [mode] only tells apart the places that
 * launch it; every one of them hides the sheet.
 */
class ScreenLauncher(
    private val sheetState: SheetState,
    completion: Continuation<*>?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = hide()

    /** Hides the sheet; returns when it is hidden. */
    suspend fun hide() = sheetState.hide()
}
