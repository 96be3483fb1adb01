/*
 * Keeps one menu item's badge in step with main view-model flows, picked by mode: mode 0 collects
 * menuItemUpdates and mode 2 collects menuItemState into a BadgeCollector, while mode 1 and any
 * other value run mode 0 or mode 2 under repeatOnLifecycle(CREATED).
 */
package app.deeplink

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valbeza.component.ComposableMenuItem
import app.valbeza.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MenuItemObserver(
    private val activity: MainActivity,
    private val item: ComposableMenuItem,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is discarded; only activity, item and mode are kept.
     */
    constructor(activity: MainActivity, item: ComposableMenuItem, continuation: Continuation<*>?, mode: Int) :
        this(activity, item, mode)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0 -> activity.mainViewModel.menuItemUpdates.collect(BadgeCollector(item, 0))
            // repeatOnLifecycle cancels the inner collection when the activity drops below CREATED
            // and starts a fresh one when it returns.
            1 -> activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                MenuItemObserver(activity, item, 0).run()
            }
            2 -> activity.mainViewModel.menuItemState.collect(BadgeCollector(item, 1))
            else -> activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                MenuItemObserver(activity, item, 2).run()
            }
        }
    }
}
