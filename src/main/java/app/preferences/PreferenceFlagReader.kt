package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.account.UserIdentityProvider
import app.analytics.events.EnvironmentPreferences
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class PreferenceFlagReader(
    val dataStore: DataStore<Preferences>
) {
    /**
     * The stored user, or null while none is stored. A read failure emits empty preferences instead of
     * ending the flow, so the user then reads as unset.
     */
    val dataFlow: Flow<EnvironmentPreferences?> = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { prefs -> prefs.toEnvironment() }

    /** This install's uuid: the stored one, or a new one stored on first use. Blocks: callers read it in a lazy. */
    fun getUuid(): String = runBlocking {
        dataStore.data.first()[UUID_KEY]
            ?: dataStore.edit { if (it[UUID_KEY] == null) it[UUID_KEY] = UUID.randomUUID().toString() }[UUID_KEY]!!
    }

    /** The stored uuid is the user; its group, password and name derive from it as UserIdentityProvider's default user's do. */
    private fun Preferences.toEnvironment(): EnvironmentPreferences? {
        val uuid = this[UUID_KEY] ?: return null
        return EnvironmentPreferences(
            uuid, this[FIRST_START_KEY] ?: true, UserIdentityProvider.bucketForUuid(uuid), UserIdentityProvider.hashUid(uuid),
            "User${uuid.takeLast(8)}", false,
        )
    }

    // A missing flag reads as false.
    suspend fun readFlag(identifierName: String): Boolean {
        // Reads dataStore.data directly rather than dataFlow, so read errors reach the caller.
        return dataStore.data.map { prefs -> prefs[booleanPreferencesKey(identifierName)] }.first() ?: false
    }

    /** Whether this is the device's first start: the store holds no end of it yet (the onboarding's, ErrorRetryLambda kind 9). */
    suspend fun isFirstStart(): Boolean = dataStore.data.catch { emit(emptyPreferences()) }.first()[FIRST_START_KEY] ?: true

    private companion object {
        val UUID_KEY = stringPreferencesKey("uuid")
        val FIRST_START_KEY = booleanPreferencesKey("is_first_start")
    }

    /** The dispatcher a profile restore writes on (LoadEnvironmentUseCase): the store's IO. */
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO

    /** A restored profile: [uuid] becomes this install's user id, as getUuid reads it back. */
    suspend fun applyEnvironment(uuid: String) {
        dataStore.edit { it[UUID_KEY] = uuid }
    }
}

