package app.ui.compose

import app.scroll.ScrollController
import kotlinx.coroutines.CoroutineScope

/**
 * Effect that, when [enabled], scrolls [controller] to the position held in its state.
 * All three [kind]s run the same body.
 */
class SuspendAction(
    val enabled: Boolean,
    val controller: ScrollController,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Nothing happens when enabled is false. The target is read from the position state each time
     * this runs, so a position changed later needs another run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                if (enabled) {
                    val position = controller.position.intValue
                    controller.scrollTo(position)
                }
            }
            1 -> {
                if (enabled) {
                    val position = controller.position.intValue
                    controller.scrollTo(position)
                }
            }
            else -> {
                if (enabled) {
                    val position = controller.position.intValue
                    controller.scrollTo(position)
                }
            }
        }
    }
}
