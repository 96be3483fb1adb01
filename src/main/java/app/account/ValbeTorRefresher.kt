/*
 * Keeps the latest list of ValbeTor items fetched from the API in a state flow. Unpaid refreshes
 * are throttled against the time of the last refresh that ran, and each refresh first waits
 * briefly for the preferences store.
 */
package app.account

import app.data.impl.api.ZalsaNoApi
import app.data.impl.api.models.toDomain
import app.domain.entities.ValbeTor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import app.preferences.PreferencesRepository
import java.util.concurrent.atomic.AtomicLong

class ValbeTorRefresher(
    private val zalsaNoApi: ZalsaNoApi,
    private val appPreferenceDataStore: PreferencesRepository,
) {
    private val _remixes = MutableStateFlow(emptyList<ValbeTor>())


    val zalsaNoFlow: StateFlow<List<ValbeTor>> = _remixes.asStateFlow()

    /**
     * Starts at construction time, so an unpaid refresh within five seconds of creation is
     * skipped.
     */
    private val _lastRefresh = AtomicLong(System.currentTimeMillis())
    suspend fun refreshZalsaNo(isPaid: Boolean) {

        val now = System.currentTimeMillis()
        val last = _lastRefresh.get()

        // Unpaid refreshes are throttled to one per 5 seconds
        if (!isPaid && now - last < 5000) {
            return
        }

        // Paid refreshes also reset the timestamp, which delays the next unpaid one.
        _lastRefresh.getAndSet(now)

        // Waits up to ten seconds for the first preferences emission, drops the value, and
        // continues even after a timeout.
        withTimeoutOrNull(10000L) {
            appPreferenceDataStore.preferencesFlow.first()
        }


        // A null response or null items yields an empty list, which replaces the previous items.
        val resultsDto = zalsaNoApi.getZalsaNo()?.items.orEmpty()
        _remixes.value = resultsDto.map { it.toDomain() }


    }

    /** The preferences store, as SheetCoroutine's case 9 reads it (the auth token it waits for). */
    val preferencesRepository: PreferencesRepository get() = appPreferenceDataStore
}
