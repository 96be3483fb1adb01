package app.deeplink

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valbeza.component.ComposableMenuItem
import app.valbeza.component.ProfileMenuItem
import app.valbeza.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import app.navigation2.ChatRouterImpl

/**
 * Mode 0 collects the router's navigation flow directly. Any other mode restarts a mode 0
 * collector each time the activity reaches CREATED.
 */
class MenuItemsCollector(
    private val activity: MainActivity,
    private val firstItem: ComposableMenuItem,
    private val secondItem: ComposableMenuItem,
    private val profileItem: ProfileMenuItem,
    private val thirdItem: ComposableMenuItem,
    private val fourthItem: ComposableMenuItem,
    private val mode: Int,
) {

    suspend fun run() {
        when (mode) {
            // Suspends until the flow ends. With collectLatest, a newer destination cancels a
            // handleEvent still running for the previous one.
            0 -> {
                // Nothing is collected until the activity has a chat router with a navigation flow
                this.activity.chatRouter?.let {
                    (it as ChatRouterImpl).navigationFlow?.let { flow ->

                        flow.collectLatest { destinationId ->
                            activity.navController.handleEvent(
                                firstItem,
                                secondItem,
                                profileItem,
                                thirdItem,
                                fourthItem,
                                destinationId,
                            )

                        }
                    }
                }
            }
            else -> activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Must be mode 0, or it would nest repeatOnLifecycle again.
                MenuItemsCollector(activity, firstItem, secondItem, profileItem, thirdItem, fourthItem, 0).run()
            }
        }
    }
}
