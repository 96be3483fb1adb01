/*
 * Runs one bootstrap phase picked by step: 0 refreshes coins, 1 fetches remote config, 2 loads
 * onboarding translations, and any other value prepares onboarding. Each phase goes through the
 * startup tracker's trackPhase, so it is timed and logged with its outcome.
 */
package app.startup

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one bootstrap phase, timed by the startup tracker.
 * Failures of the phase are caught and ignored.
 */
internal class BootstrapSequence(
    private val scope: CoroutineScope,
    private val bootstrap: StartupDependencies,
    private val step: Int,
) {
    /**
     * runCatching catches every Throwable, cancellation included, so runStep returns normally even
     * after trackPhase has logged a phase as failed or timed out.
     */
    suspend fun runStep() {
        when(step) {
            0 -> runCatching { bootstrapCoins() }
            1 -> runCatching { bootstrapConfig() }
            2 -> runCatching { bootstrapTranslations() }
            else -> runCatching { bootstrapOnboarding() }
        }
    }

    private suspend fun bootstrapCoins() {
        bootstrap.appStartupTracker.trackPhase("bootstrap_coins") {
            bootstrap.coinsRepository.refresh()
        }
    }

    private suspend fun bootstrapConfig() {
        bootstrap.appStartupTracker.trackPhase("bootstrap_config") {
            bootstrap.appConfigRepository.firebaseConfig.fetchConfig()
        }
    }

    private suspend fun bootstrapTranslations() {
        bootstrap.appStartupTracker.trackPhase("bootstrap_translations") {
            bootstrap.translationsRepository.loadOnboardings()
        }
    }

    private suspend fun bootstrapOnboarding() {
        bootstrap.appStartupTracker.trackPhase("bootstrap_onboarding") {
            bootstrap.onboardingRepository.prepare()
        }


    }
}
