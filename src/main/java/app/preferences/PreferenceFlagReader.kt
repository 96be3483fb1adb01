package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferenceFlagReader(
    val dataStore: DataStore<Preferences>
) {
    /**
     * A read failure emits empty preferences instead of ending the flow, so every flag then reads
     * as unset.
     */
    val dataFlow: Flow<Preferences> = dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { prefs -> prefs }

    // A missing flag reads as false.
    suspend fun readFlag(identifierName: String): Boolean {
        // Reads dataStore.data directly rather than dataFlow, so read errors reach the caller.
        return dataStore.data.map { prefs -> prefs[booleanPreferencesKey(identifierName)] }.first() ?: false
    }
}
