package app.interop

import kotlinx.coroutines.flow.StateFlow

/** The user's daily free saves: the events already saved today, null while none is stored. */
interface LimitsRepository {
    val limitsFlow: StateFlow<Set<String>?>
}
