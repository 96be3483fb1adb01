package app.media

import app.analytics.events.Route

/** A request to go on by [route], as SuspendBlock's kinds 2 and 18 post it. */
class NavigationEvent(val route: Route)

/** What SuspendBlock's kind 16 hands a navigation to (nothing when there is none), unforced. */
interface NavigationHandler {
    suspend fun handle(force: Boolean)
}
