package app.account

import app.di.modules.RemoteConfigRepository
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppStartupConfig(
    val firebaseConfig: RemoteConfigRepository,
    val appPreferenceDataStore: PreferencesRepository
) {
    init {
        // Runs once per instance, before any other member can be used.
        b30.d_2.a()
    }

    /** The remote config's show_update_prompt: whether MainActivity asks Play for an update to offer (off when unset). */
    val updateAvailable: Flow<Boolean> = flow {
        emit(firebaseConfig.fetchConfigValue("show_update_prompt", Boolean::class).getOrNull() as? Boolean ?: false)
    }
}
