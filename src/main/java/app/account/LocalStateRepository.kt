package app.account

import app.preferences.PreferencesRepository
import kotlinx.coroutines.CoroutineScope

/** The app's local state: kept in the preference store ([preferences]), its work run in [scope]. */
class LocalStateRepository(
    val preferences: PreferencesRepository,
    val scope: CoroutineScope,
)
