package app.paywall3

import app.preferences.AppPreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DebugPreferences(
    private val debugPreferencesDataStore: AppPreferencesRepository,
) : ProductStateSource {

    override val value: Flow<Float> = debugPreferencesDataStore.data
        .map { it.lastOffset }

    /**
     * fetch resets lastOffset to 0f rather than reading it.
     */
    override suspend fun fetch() {
        debugPreferencesDataStore.updateData {
            it.copy(lastOffset = 0f)
        }
    }

    /**
     * Writes productsAvailable, not the lastOffset field that value emits.
     */
    override suspend fun submit(hasPurchases: Boolean) {
        debugPreferencesDataStore.updateData {
            it.copy(productsAvailable = hasPurchases)
        }
    }
}
