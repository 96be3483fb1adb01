/*
 * Maps a route string to the bottom menu item the main activity should select. run records the
 * route as an analytics property before matching, then checks the feed destinations in order, so
 * at most one item is selected.
 */
package app.deeplink

import app.analytics.events.KeyValueItem
import app.valbeza.component.ComposableMenuItem
import app.valbeza.component.ProfileMenuItem
import app.valbeza.main.MainActivity
import destinations.FeedDestination

class NavigationDestinationCoroutine(
    private val activity: MainActivity,
    private val mainMenuItem: ComposableMenuItem?,
    private val aiChatMenuItem: ComposableMenuItem?,
    private val profileMenuItem: ProfileMenuItem?,
    private val featureListMenuItem: ComposableMenuItem?,
    private val dailyShotsMenuItem: ComposableMenuItem?
) {
    suspend fun run(str: String) {
        val tracker = activity.tracker
        // The route string is set as the analytics user property current_route before any matching.
        tracker.analytics.setUserProperties(KeyValueItem("current_route", str))
        // The item for a matched route must be non-null or !! throws. A route that matches nothing
        // changes no selection.
        if (str == FeedDestination.Main.route) {
            activity.selectMenuItem(mainMenuItem!!)
        } else if (str == FeedDestination.AiChatMenuScreen.route) {
            activity.selectMenuItem(aiChatMenuItem!!)
        } else if (str == FeedDestination.Profile.route) {
            activity.selectMenuItem(profileMenuItem!!)
        } else if (str == FeedDestination.FeatureListBottomNav.route) {
            activity.selectMenuItem(featureListMenuItem!!)
        } else if (str.contains(FeedDestination.DailyShots.route, false)) {
            activity.selectMenuItem(dailyShotsMenuItem!!)
        }
    }
}
