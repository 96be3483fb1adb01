/*
 * Holds a screen event and carries it out on a ChatRouter, choosing by caseIndex. Case 0 opens the
 * paywall with the trigger taken from the event, and any other case navigates to the
 * AI-profile-ready screen for the event's person.
 */
package app.deeplink

import jh.FeedDestination
import app.navigation.ChatRouter
import app.dashboard.events.ScreenEvent
import app.dashboard.events.ShowAiProfileReady
import app.dashboard.events.ShowPaywall
import app.navigation2.AppNavigator

class StartupDestinationLambda(private val event: ScreenEvent, private val caseIndex: Int) : (ChatRouter) -> Unit {
    override fun invoke(navigator: ChatRouter) {
        when (caseIndex) {
            0 -> {
                val trigger = (event as ShowPaywall).trigger
                navigator.openPaywall(trigger, false)
            }
            else -> {
                // The route is the destination route followed by a slash and the id, for example
                // route "r" with personId 7 gives "r/7"; the navigator must be an AppNavigator or
                // the cast throws.
                val personId = (event as ShowAiProfileReady).personId
                (navigator as AppNavigator).navigate("${FeedDestination.AiProfileReadyFullscreen.route}/$personId")
            }
        }
    }
}
