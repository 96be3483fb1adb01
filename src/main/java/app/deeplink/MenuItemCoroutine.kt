package app.deeplink

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valbeza.component.ComposableMenuItem
import app.valbeza.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import app.viewer.VisibilityToggleCoroutine

/**
 * Mode 0 collects directly. Any other mode wraps a mode-0 instance.
 */
class MenuItemCoroutine(
    private val mode: Int,
    private val activity: MainActivity,
    private val firstItem: ComposableMenuItem,
    private val secondItem: ComposableMenuItem
) {
    suspend fun run() {
        if (mode == 0) {
            // collectLatest cancels work for the previous value when a new one arrives.
            activity.mainViewModel.menuVisibility.collectLatest(VisibilityToggleCoroutine(firstItem, secondItem, null, 1))
        } else {
            // Collects only while the activity is at least started.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The inner block restarts each time the activity reaches STARTED and is cancelled
                // when it drops below it.
                MenuItemCoroutine(0, activity, firstItem, secondItem).run()
            }
        }
    }
}
