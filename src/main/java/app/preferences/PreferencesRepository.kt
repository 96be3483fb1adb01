package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.data.datastore.AppPreferences
import app.glam.proto.AppPreferencesProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * The user's preferences: the "app_preferences_proto" store read as [AppPreferences], with the
 * auth token and the live entries of [storage] (the expiring store) joined in. Every write is an
 * edit of the stored proto, run on the IO dispatcher.
 */
class PreferencesRepository(
    private val dataStore: DataStore<AppPreferencesProto>,
    val storage: ExpiredPreferences,
) {
    object PreferenceKey {
        val ValbeTorFontsKey = stringSetPreferencesKey("valbetor_fonts")
    }

    val preferencesFlow: Flow<AppPreferences> =
        combine(dataStore.data, storage.sharedMagicsFlow) { proto, magics -> proto.toAppPreferences(magics) }

    val dataFlow: Flow<AppPreferences> get() = preferencesFlow
    val preferences: Flow<AppPreferences> get() = preferencesFlow
    val data: Flow<AppPreferences> get() = preferencesFlow

    suspend fun runInIo(edit: suspend (AppPreferencesProto) -> AppPreferencesProto) {
        withContext(Dispatchers.IO) { dataStore.updateData(edit) }
    }

    suspend fun update(edit: suspend (AppPreferencesProto) -> AppPreferencesProto) = runInIo(edit)

    suspend fun edit(edit: suspend (AppPreferencesProto) -> AppPreferencesProto) = runInIo(edit)
}
