package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The "expired_app_preferences" store: values that hold only until a time, each beside a long
 * "<name>_expired" key (the auth token), and plain long keys whose value is their own expiry time
 * (entries saved for a day, such as a debounced search).
 */
class ExpiredPreferences(
    val dataStore: DataStore<Preferences>,
) {

    /** The auth token while it is valid, and the names of the entries that have not expired yet. */
    val sharedMagicsFlow: Flow<SharedMagicsConfig> = dataStore.data.map { prefs ->
        val now = System.currentTimeMillis()
        val token = prefs[stringPreferencesKey(AUTH_TOKEN)]?.takeUnless { isExpired(prefs, AUTH_TOKEN, now) }
        val live = prefs.asMap().filter { (key, value) ->
            key.name != AUTH_TOKEN + EXPIRED && value is Long && value > now
        }.keys.mapTo(LinkedHashSet()) { it.name }
        SharedMagicsConfig(token, live)
    }

    /** True when the value stored under [name] has an expiry time that has passed. */
    suspend fun isKeyExpired(name: String): Boolean =
        isExpired(dataStore.data.first(), name, System.currentTimeMillis())

    private fun isExpired(prefs: Preferences, name: String, now: Long): Boolean {
        val expiresAt = prefs[longPreferencesKey(name + EXPIRED)] ?: return false
        return expiresAt <= now
    }

    private companion object {
        const val AUTH_TOKEN = "auth_token"
        const val EXPIRED = "_expired"
    }
}
