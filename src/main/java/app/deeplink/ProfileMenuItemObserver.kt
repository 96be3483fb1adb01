/*
 * Pushes every profile state from the main view model into the profile menu item. Mode 0 collects
 * directly, and any other mode repeats that collection under repeatOnLifecycle(CREATED).
 */
package app.deeplink

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valbeza.component.ProfileMenuItem
import app.valbeza.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ProfileMenuItemObserver(
    private val activity: MainActivity,
    private val profileItem: ProfileMenuItem,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, profileItem: ProfileMenuItem, continuation: Continuation<*>?, mode: Int) :
        this(activity, profileItem, mode)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        when (mode) {
            0 -> {
                // collect suspends while the flow stays active, so this branch returns only when
                // the flow ends or the coroutine is cancelled.
                activity.mainViewModel.profileItemState.collect { state ->
                    profileItem.setProfileState(state)
                }
            }
            else -> activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                ProfileMenuItemObserver(activity, profileItem, 0).run()
            }
        }
    }
}
