package app.rewards

import androidx.fragment.app.n0_2
import permissions.Settings2
import kotlinx.coroutines.CoroutineScope

internal class BonusSheetSuspendLambda(
    private val caseIndex: Int,
    private val host: n0_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first variant passes false (not the user's tap); the other two pass true.
        val isDailyBonusTab = caseIndex != 0
        // When the host is not a Settings2, nothing is updated and no error is raised.
        val settings2 = host as? Settings2
        settings2?.requestNotificationPermission(isDailyBonusTab)
    }
}
