/*
 * Groups the friends repository, analytics repository, startup tracker and a coroutine scope so
 * all four can be passed around as a single value.
 */
package app.chat.ai

import app.domain.repositories.AnalyticsRepository
import app.interop.FriendsRepository
import app.startup.AppStartupTracker
import kotlinx.coroutines.CoroutineScope

class FriendsDependencies(
    val friendsRepository: FriendsRepository,
    val analyticsRepository: AnalyticsRepository,
    val appStartupTracker: AppStartupTracker,
    val coroutineScope: CoroutineScope
)
