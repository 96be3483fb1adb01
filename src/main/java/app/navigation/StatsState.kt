package app.navigation

import app.account.EnvironmentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The launch stats that StatsUpdater.uiState combines: the device's user, whether a load runs, and the user's properties. */
data class StatsState(val environment: Any?, val isLoading: Boolean, val user: Any?)

/** The device's user of [EnvironmentRepository] as a flow: the one fetched (waited for as fetchUser does). */
fun EnvironmentRepository.observeEnvironment(): Flow<Any?> = flow { emit(fetchUser()) }

/**
 * StatsUpdater's environment stats: [kind] 0 hands on the device's user as [upstream] emits it. Other kinds aren't
 * written.
 */
class EnvironmentStatsFlow(val upstream: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        0 -> upstream.collect { collector.emit(it) }
        else -> throw IllegalStateException("no kind $kind")
    }
}

/** StatsUpdater's combine: the environment, the loading flag and the user's properties into one [StatsState]. */
class StatsStateMapper : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(environment: Any?, loading: Any?, user: Any?): Any? =
        StatsState(environment, loading as Boolean, user)
}
