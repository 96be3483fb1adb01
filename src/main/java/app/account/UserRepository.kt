package app.account

import app.analytics.events.UserProperties
import app.preferences.PreferencesRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user as the screens read it: its state (Success with the profile, or Empty), its properties
 * (null: none), the identity settings, the preference store, and the edits of the profile on the server.
 */
interface UserRepository {
    val userState: StateFlow<Any>

    val currentUser: StateFlow<UserProperties?>

    val settings: StateFlow<Map<String, String>>

    val dataStore: PreferencesRepository

    suspend fun updateUserField(value: String)

    suspend fun fetchCurrentUser()
}
