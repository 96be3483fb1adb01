/*
 * Exposes an integer counter from the app preferences store as a RetryStateSource flow. fetch
 * resets the counter to 0, and submit overwrites it with the given count, each by copying the
 * stored preferences in updateData.
 */
package app.paywall3

import app.preferences.AppPreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DebugCounterPreferences(
    private val debugPreferencesDataStore: AppPreferencesRepository,
) : RetryStateSource {
    override val value: Flow<Int> = debugPreferencesDataStore.data
        .map { it.someCounter }

    override suspend fun fetch() {
        debugPreferencesDataStore.updateData {
            it.copy(someCounter = 0)
        }
    }

    override suspend fun submit(count: Int) {
        debugPreferencesDataStore.updateData {
            it.copy(someCounter = count)
        }
    }
}
