/*
 * Drives the selection state of five menu items from the navigator's current route. In mode 0 it
 * collects AppNavigator.currentRoute and runs a NavigationDestinationCoroutine with every item for
 * each destination id. Any other mode runs that same mode-0 collection inside
 * repeatOnLifecycle(CREATED), so it is cancelled when the activity leaves that state and restarted
 * on return.
 */
package app.deeplink

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valbeza.component.ComposableMenuItem
import app.valbeza.component.ProfileMenuItem
import app.valbeza.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import app.navigation2.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MenuItemsCollector(
    private val activity: MainActivity,
    private val firstItem: ComposableMenuItem,
    private val secondItem: ComposableMenuItem,
    private val profileItem: ProfileMenuItem,
    private val thirdItem: ComposableMenuItem,
    private val fourthItem: ComposableMenuItem,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a continuation only to discard it, forwarding the other arguments unchanged.
     */
    constructor(
        activity: MainActivity,
        firstItem: ComposableMenuItem,
        secondItem: ComposableMenuItem,
        profileItem: ProfileMenuItem,
        thirdItem: ComposableMenuItem,
        fourthItem: ComposableMenuItem,
        continuation: Continuation<*>?,
        mode: Int,
    ) : this(activity, firstItem, secondItem, profileItem, thirdItem, fourthItem, mode)

    /**
     * The receiving scope is ignored; all work happens in run() within the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            // Suspends until the flow ends. With collectLatest, a newer destination cancels a
            // selection still running for the previous one.
            0 -> {
                // Nothing is collected until the activity has a navigator
                this.activity.navigator?.let {
                    (it as AppNavigator).currentRoute.let { flow ->

                        flow.collectLatest { destinationId ->
                            NavigationDestinationCoroutine(
                                activity,
                                firstItem,
                                secondItem,
                                profileItem,
                                thirdItem,
                                fourthItem,
                            ).run(destinationId)

                        }
                    }
                }
            }
            else -> activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A new instance fixed to mode 0 is built because calling run() on this instance
                // would take the else branch again and nest another repeatOnLifecycle.
                MenuItemsCollector(activity, firstItem, secondItem, profileItem, thirdItem, fourthItem, 0).run()
            }
        }
    }
}
