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
     * Holds null until preferences first emit, distinct from an empty answers value.
     */
    val stateFlow = appPreferenceDataStore.preferencesFlow
        .map { it.onboardingAnswers }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

}
