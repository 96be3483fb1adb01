package app.flow.collect

import app.preferences.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor adds the authorization token to requests. The token is
 * kept in a state flow that is shared in [coroutineScope].
 */
class AuthTokenInterceptor(
    appPreferenceDataStore: PreferencesRepository,
    private val coroutineScope: CoroutineScope,
) : Interceptor {

    /**
     * Eager sharing starts collecting at construction, and mapNotNull skips null tokens, so a
     * later null leaves the last token in place.
     */
    private val authToken = appPreferenceDataStore.preferencesFlow.mapNotNull {
        it.authToken
    }.stateIn(coroutineScope, SharingStarted.Eagerly, null)

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder().apply {
            // Reads the latest value without suspending; before any token arrives, null is
            // interpolated.
            addHeader("Authorization", "Bearer ${authToken.value}")
        }
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
