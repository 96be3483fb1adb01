package app.interop

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/** The user's daily free saves: the events already saved today, null while none is stored. */
interface LimitsRepository {
    val limitsFlow: StateFlow<Set<String>?>

    /** Whether a subscription is active (LimitsTutorialChecker skips the scan limit then); none unless the store says so. */
    val hasSubscription: Flow<Boolean> get() = flowOf(false)

    /** Today's scans against the free daily saves: one free save unless the config says otherwise. */
    suspend fun getScanLimit(): ScanLimit = ScanLimit(limitsFlow.value.orEmpty().size, 1)
}

/** [used] of today's [free] saves; tokens are left while fewer are used. */
class ScanLimit(val used: Int, val free: Int) {
    fun hasTokens() = used < free
}
