/*
 * Keeps two menu items in step with the menu visibility flow of the main activity's view model.
 * Mode 0 collects the flow and passes each value to a VisibilityToggleCoroutine built for both
 * items. Any other mode runs a fresh mode-0 instance inside repeatOnLifecycle, so collection
 * restarts on each return to STARTED.
 */
package app.deeplink

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valbeza.component.ComposableMenuItem
import app.valbeza.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import app.viewer.VisibilityToggleCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MenuItemCoroutine(
    private val mode: Int,
    private val activity: MainActivity,
    private val firstItem: ComposableMenuItem,
    private val secondItem: ComposableMenuItem
) : suspend (CoroutineScope) -> Unit {
    constructor(
        activity: MainActivity,
        firstItem: ComposableMenuItem,
        secondItem: ComposableMenuItem,
        continuation: Continuation<*>?,
        mode: Int,
    ) : this(mode, activity, firstItem, secondItem)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (mode == 0) {
            // collectLatest cancels a toggle still running when a newer visibility value arrives.
            activity.mainViewModel.menuVisibility.collectLatest(VisibilityToggleCoroutine(firstItem, secondItem, 1)::invoke)
        } else {
            // Collects only while the activity is at least started.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                MenuItemCoroutine(0, activity, firstItem, secondItem).run()
            }
        }
    }
}
