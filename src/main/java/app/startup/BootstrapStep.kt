package app.startup

import kotlinx.coroutines.flow.first

/**
 * Reports whether the environment marks this as the first start.
 */
internal class BootstrapStep(
    private val bootstrap: StartupDependencies,
) {
    suspend fun checkFirstStart(): Boolean {
        // Suspends until isFirstStart is non-null, so an unknown state is never reported as false.
        return bootstrap.environmentRepository.getUserState().first { it.isFirstStart != null }.isFirstStart == true
    }


}
