/*
 * A suspending function whose id picks a path: id 0 waits for the repository's initializedState to
 * become true and returns the wrapped function's result, and any other id fetches the
 * glam_dashboard value and emits it to the given collector.
 */
package app.di.modules

import app.auth.credentials.RemoteConfigRepository as DashboardRepository
import app.data.impl.config.models.FirebaseDashboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class DashboardEmitter(val owner: Any?, val configLambda: Any?, val id: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (id) {
            0 -> {
                // Waits until the remote config is initialized, then runs the wrapped function
                (owner as RemoteConfigRepository).initializedState.first { it }
                (configLambda as Function0<*>).invoke()
            }

            else -> {
                val configSource = (owner as DashboardRepository).firebaseConfig
                // getOrThrow rethrows a failed fetch, so nothing is emitted on failure.
                val dashboard = configSource
                    .fetchConfigValue("glam_dashboard", FirebaseDashboard::class)
                    .getOrThrow() as FirebaseDashboard
                (configLambda as FlowCollector<FirebaseDashboard>).emit(dashboard)
                Unit
            }
        }
    }
}
