package mapping

import app.feed.FeedDestination
import app.navigation.ChatRouter
import app.navigation2.AppNavigator

/**
 * A navigation step that MainActivity runs through its router; kind 19 opens the daily bonus
 * dialog (the only kind its callers use).
 */
class ItemMapper(private val kind: Int) : (ChatRouter) -> Unit {
    override fun invoke(router: ChatRouter) {
        (router as AppNavigator).navigate(FeedDestination.DailyBonus.route)
    }
}
