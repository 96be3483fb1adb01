package app.navigation

import app.auth.credentials.FlowOperator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.preferences.SetLastTimeVisitedApplicationUpdate

class PreferenceCleanupCoroutine(val owner: StatsUpdater) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // The value must be a Number, or the cast throws.
        val lastTimeVisitedApplication =
            (FlowOperator(owner.preferenceStore.preferencesFlow, 1).first() as Number).toLong()
        // First run: pretend the last visit was one day ago
        if (lastTimeVisitedApplication == 0L) {
            // If 0 stayed, the time since the last visit would count from the epoch and inflate
            // every counter.
            owner.preferenceStore.update(
                SetLastTimeVisitedApplicationUpdate(System.currentTimeMillis() - 86400000L)
            )
        }

        // Refresh the counters that depend on the time since the last visit
        owner.updateNewFeeds()
        // These read the old visit time; writing the new time first would make every elapsed day
        // count near zero.
        owner.updateDailyShots()
        owner.updateMaxStreak()
        owner.updateDailyStreak()

        val time = System.currentTimeMillis()
        owner.preferenceStore.update(SetLastTimeVisitedApplicationUpdate(time))
    }
}
