package app.interactor

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * The edits of the device user's store (EnvironmentRepository.dataSource) that the onboarding runs through DataStore's
 * edit; [kind] 9 ends the first start once the onboarding is done.
 */
class ErrorRetryLambda(private val arity: Int, private val continuation: Any?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (kind) {
            9 -> preferences[booleanPreferencesKey("is_first_start")] = false
            else -> throw IllegalArgumentException("ErrorRetryLambda has no kind $kind")
        }
    }
}
