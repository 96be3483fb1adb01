package app.account

import androidx.datastore.preferences.core.longPreferencesKey
import app.data.impl.api.models.MagicVideoData
import app.auth.credentials.RemoteConfigRepository
import app.analytics.events.OnboardingScreenText
import app.interop.LimitsRepository
import app.preferences.PreferencesRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@Suppress("UNCHECKED_CAST")
internal class MagicVideoLimits(
    coroutineScope: CoroutineScope,
    private val remoteConfig: RemoteConfigRepository,
    private val appPreferenceDataStore: PreferencesRepository,
) : LimitsRepository {

    /**
     * Emits emptySet() until the store's first read, then null when ValbeTorFontsKey is absent.
     * Eager sharing keeps it collected for the life of coroutineScope.
     */
    override val limitsFlow: StateFlow<Set<String>?> =
        appPreferenceDataStore.storage.dataStore.data
            .map { preferences -> preferences[PreferencesRepository.PreferenceKey.ValbeTorFontsKey] as Set<String>? }
            .stateIn(coroutineScope, SharingStarted.Eagerly, emptySet())

    init {
        remoteConfig.profileFlow
            .map {
                OnboardingScreenText(
                    "The queue is busy. Upgrade and get your result in just 2 minutes",
                    "Speed up"
                )
            }
            .stateIn(
                coroutineScope,
                SharingStarted.Eagerly,
                OnboardingScreenText(
                    "The queue is busy. Upgrade and get your result in just 2 minutes",
                    "Speed up"
                )
            )
    }

    /**
     * Scales the configured value by 1000. A missing value falls back to 15, giving 15000; 30
     * gives 30000.
     */
    suspend fun getMaxVideoDuration(): Long {
        return fetchMagicVideoData().maxVideoDuration.let { duration ->
            (1000 * (duration ?: 15)).toLong()
        }
    }

    /**
     * Suspends until the magic_video flow emits and takes only that value, so every getter reads the config
     * current at call time.
     */
    suspend fun fetchMagicVideoData(): MagicVideoData {
        return remoteConfig.sessionFlow.first() as MagicVideoData
    }

    suspend fun getSearchDebouncerMilliseconds() = fetchMagicVideoData().searchDebouncerMilliseconds

    suspend fun getShowSelfieTutorial() = fetchMagicVideoData().showSelfieTutorial

    suspend fun getAutosaveVideoLimit(): Int {
        // A missing limit reads as 0.
        return fetchMagicVideoData().autosaveVideoLimit ?: 0
    }

    suspend fun refreshFreeDailySaves() {
        freeDailySaves = fetchMagicVideoData().freeDailySaves
    }

    /**
     * Holds 1 until refreshFreeDailySaves copies the remote value.
     */
    var freeDailySaves = 1

    suspend fun getShowProductTutorial() = fetchMagicVideoData().showProductTutorial

    suspend fun getFreeResultsCount() = fetchMagicVideoData().freeResultsCount

    suspend fun getShowProductTutorialCount() = fetchMagicVideoData().showProductTutorialCount

    suspend fun getShowSelfTutorialCount() = fetchMagicVideoData().showSelfTutorialCount

    /**
     * The search text itself is the key, so saving the same search again only pushes its expiry
     * forward.
     */
    suspend fun saveDebouncedSearch(search: String) {
        val storage = appPreferenceDataStore.storage
        // The entry expires one day from now
        val expiresAt = TimeUnit.DAYS.toMillis(1L) + System.currentTimeMillis()
        // Stores an absolute epoch time: a save at T expires at T + 86,400,000 ms.
        com.google.protobuf.e6_2.j(storage.dataStore) { preferences ->
            preferences[longPreferencesKey(search)] = expiresAt
        }
    }


    /** The free daily saves loaded again from the config, under the name the chat's clear calls. */
    suspend fun loadFreeResults() = refreshFreeDailySaves()

    /** The paywall controller's subscription state (resolved through App's Koin when first read). */
    override val hasSubscription get() = org.koin.core.context.GlobalContext.get().get<PaywallController>().isSubscribed

    /** Today's saved events against the configured free daily saves. */
    override suspend fun getScanLimit(): app.interop.ScanLimit {
        refreshFreeDailySaves()
        return app.interop.ScanLimit(limitsFlow.value.orEmpty().size, freeDailySaves)
    }

    /** Records [eventId] in today's saved events (limitsFlow), the list the save-and-share check counts. */
    suspend fun registerMagicEvent(eventId: String) {
        com.google.protobuf.e6_2.j(appPreferenceDataStore.storage.dataStore) { preferences ->
            val key = PreferencesRepository.PreferenceKey.ValbeTorFontsKey
            preferences[key] = preferences[key].orEmpty() + eventId
        }
    }
}

/** The daily free saves' limits under the name the chat imports them by. */
internal typealias FreeResultsRepository = MagicVideoLimits
