package app.account

import app.di.modules.RemoteConfigRepository
import app.preferences.PreferencesRepository

class AppStartupConfig(
    val firebaseConfig: RemoteConfigRepository,
    val appPreferenceDataStore: PreferencesRepository
) {
    init {
        // Runs once per instance, before any other member can be used.
        b30.d_2.a()
    }
}
