package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.preferences.PreferencesRepository

class ProfileStateHolder(
    private val appPreferenceDataStore: PreferencesRepository,
    coroutineScope: CoroutineScope
) {

    /**
     * The what's-new version last shown; null until preferences first emit.
     */
    val stateFlow = appPreferenceDataStore.preferencesFlow
        .map { it.whatsNewVersion }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /** The preferences store, as the what's-new check writes the version shown through it. */
    val preferenceStore: PreferencesRepository get() = appPreferenceDataStore
}
