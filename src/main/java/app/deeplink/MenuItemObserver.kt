package app.deeplink

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valbeza.component.ComposableMenuItem
import app.valbeza.main.MainActivity

/**
 * Modes 0 and 2 collect menuItemUpdates and menuItemState directly. Mode 1 and any other value
 * rerun them under repeatOnLifecycle(CREATED).
 */
class MenuItemObserver(
    private val activity: MainActivity,
    private val item: ComposableMenuItem,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> activity.mainViewModel.menuItemUpdates.collect { destination ->
                activity.navController.updateSelected(item, destination)
            }
            1 -> activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Must be a collecting mode, or it would nest repeatOnLifecycle.
                MenuItemObserver(activity, item, 0).run()
            }
            2 -> activity.mainViewModel.menuItemState.collect { destination ->
                activity.navController.updateSelected(item, destination)
            }
            else -> activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                MenuItemObserver(activity, item, 2).run()
            }
        }
    }
}
