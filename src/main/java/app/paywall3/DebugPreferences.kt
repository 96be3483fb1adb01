/*
 * Backs a ProductStateSource with the productsAvailable field of the app preferences store: value
 * streams it, fetch clears it, and submit writes the given purchase flag.
 */
package app.paywall3

import app.preferences.AppPreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DebugPreferences(
    private val debugPreferencesDataStore: AppPreferencesRepository,
) : ProductStateSource {

    /**
     * A null here means no value is stored, which is the state fetch returns the field to.
     */
    override val value: Flow<Boolean?> = debugPreferencesDataStore.data
        .map { it.productsAvailable }

    override suspend fun fetch() {
        debugPreferencesDataStore.updateData {
            it.copy(productsAvailable = null)
        }
    }

    override suspend fun submit(hasPurchases: Boolean) {
        debugPreferencesDataStore.updateData {
            it.copy(productsAvailable = hasPurchases)
        }
    }
}
