/*
 * Reads the first customer user id from the coins repository, caches it and applies it as the
 * environment. It then reports success or failure to analytics and returns the same Result to the
 * caller.
 */
package app.chat.ai

import app.account.CoinsRepositoryImpl
import app.account.EnvironmentPreferencesRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import app.interop.CoinsRepository
import app.analytics.events.RestoreResult
import media.Coroutines.suspendRunCatching
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class LoadEnvironmentUseCase(
    private val environmentRepository: EnvironmentPreferencesRepositoryImpl,
    coinsRepository: CoinsRepository,
    private val analyticsRepository: AnalyticsRepository,
) {
    /**
     * The cast ties this use case to CoinsRepositoryImpl, so it fails at construction for any
     * other CoinsRepository.
     */
    val coinsState = (coinsRepository as CoinsRepositoryImpl).customerUserIdFlow

    suspend fun applyEnvironment(): Result<String> {
        // Only the first emitted id is used, and a failure is kept in env so it can be tracked and
        // returned.
        val env = suspendRunCatching { coinsState.first() }
        env.onSuccess { value ->
            analyticsRepository.trackEvent(RestoreResult(true, null))
            // The id is cached before applying, so it stays stored even if applying the
            // environment throws.
            environmentRepository.cachedUuid = value
            withContext(environmentRepository.environmentPreferences.dispatcher) {
                environmentRepository.environmentPreferences.applyEnvironment(value)
            }
        }
        env.exceptionOrNull()?.let { e ->
            analyticsRepository.trackEvent(RestoreResult(false, e.message))
        }
        return env
    }
}
