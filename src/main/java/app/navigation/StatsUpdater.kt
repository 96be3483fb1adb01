/*
 * Keeps time-based counters in preferences and exposes a combined UI state flow. Each update
 * method reads the preferences once and works out the time since lastTimeVisitedApplication. It
 * then writes one counter. All four read that timestamp, so they must run before the timestamp is
 * refreshed to now. uiState combines environment stats, the loading flag and the current user
 * through StatsStateMapper, and it only emits while it is collected.
 */
package app.navigation

import app.di.modules.UserStateFlow
import app.auth.credentials.FlowOperator
import app.ui.LoadingStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.preferences.SetDailyShootsFiltersCountUpdate
import app.preferences.SetLastNewDailyShotsCountUpdate
import app.preferences.SetLastNewFeedsCountUpdate
import app.preferences.NewFiltersCountUpdate
import app.preferences.PreferencesRepository
import app.account.EnvironmentRepository
import app.account.UserRepository
import kotlin.math.min
import kotlin.random.Random

class StatsUpdater(
    environmentRepository: EnvironmentRepository,
    val scope: CoroutineScope,
    val preferenceStore: PreferencesRepository,
    userRepository: UserRepository,
) {

    /**
     * One of the three inputs to uiState.
     */
    val loading = MutableStateFlow(false)

    /** Set by the startup view model once the main screen was resumed. */
    val isResumed = MutableStateFlow(false)

    val environment = FlowOperator(FlowOperator(environmentRepository.observeEnvironment(), 2), 7)

    val uiState = combine(
        EnvironmentStatsFlow(environment, 0),
        LoadingStateFlow(loading, 2),
        UserStateFlow(userRepository.currentUser, 24),
        StatsStateMapper(),
    )

    /**
     * Integer division truncates the days, so 2.9 days gives 2 and a streak of 6. Any gap of 33 or
     * more days is capped at 99.
     */
    suspend fun updateDailyStreak() {
        val prefs = preferenceStore.preferencesFlow.first()
        val lastTimeVisit = prefs.lastTimeVisitedApplication
        val daysBetween = ((System.currentTimeMillis() - lastTimeVisit) / 86400000L)
            .toInt()

        val streak = min(daysBetween * 3, 99)

        preferenceStore.update(SetDailyShootsFiltersCountUpdate(streak))
    }

    /**
     * Fractional days are kept. For example, 1.5 days with a random 4 and a previous count of 10
     * gives 16, truncated after the addition.
     */
    suspend fun updateDailyShots() {
        val prefs = preferenceStore.preferencesFlow.first()
        val lastTimeVisit = prefs.lastTimeVisitedApplication
        val daysBetween = (System.currentTimeMillis() - lastTimeVisit).toDouble() / 86400000L
        val dailyShots = prefs.lastNewDailyShotsCount.toDouble()

        // Adds a random 3 to 8 shots per day since the last visit
        val newDailyShots =
            (daysBetween * Random.nextInt(3, 9) + dailyShots).toInt()

        preferenceStore.update(SetLastNewDailyShotsCountUpdate(newDailyShots))
    }

    /**
     * Works like updateDailyShots. For example, 2 days with a random 10 and a previous count of 3
     * gives 23.
     */
    suspend fun updateNewFeeds() {
        val prefs = preferenceStore.preferencesFlow.first()
        val lastTimeVisit = prefs.lastTimeVisitedApplication
        val daysBetween = (System.currentTimeMillis() - lastTimeVisit).toDouble() / 86400000L
        // Adds a random 5 to 14 feeds per day since the last visit
        val newFeeds = (daysBetween * Random.nextInt(5, 15) + prefs.lastNewFeedsCount.toDouble()).toInt()

        preferenceStore.update(SetLastNewFeedsCountUpdate(newFeeds))
    }

    /**
     * Same formula as updateDailyStreak, but the result is also clamped to at least 0. A visit
     * timestamp in the future gives negative days and is written as 0.
     */
    suspend fun updateMaxStreak() {
        val prefs = preferenceStore.preferencesFlow.first()
        val lastTimeVisit = prefs.lastTimeVisitedApplication
        val daysBetween = ((System.currentTimeMillis() - lastTimeVisit) / 86400000L).toInt()
        val maxStreak = minOf(daysBetween * 3, 99).coerceAtLeast(0)

        preferenceStore.update(NewFiltersCountUpdate(maxStreak))
    }

    /** The launch's state and its events (the main screen resumed) as the magic dashboard's view model reads them. */
    val launchState get() = uiState
    val launchEvents get() = isResumed
}
