package mainscreen

import app.feed.FeedDestination
import app.navigation.ChatRouter
import app.navigation2.AppNavigator
import dashboard.PaywallEvent
import dashboard.ShowAiProfileReadyEvent
import app.dashboard.events.DashboardEvent

/**
 * What MainActivity.handleEvent does for a dashboard event once the screens it waits on are closed:
 * kind 0 opens the paywall of a [PaywallEvent], any other kind the ready AI profile of a
 * [ShowAiProfileReadyEvent] (a cast throws for another event).
 */
class EventNavigationAction(private val event: DashboardEvent, private val kind: Int) : (ChatRouter) -> Unit {
    override fun invoke(router: ChatRouter) {
        when (kind) {
            0 -> router.openPaywall((event as PaywallEvent).trigger, false)
            else -> (router as AppNavigator).navigate(
                "${FeedDestination.AiProfileReadyFullscreen.route}/${(event as ShowAiProfileReadyEvent).personId}"
            )
        }
    }
}
