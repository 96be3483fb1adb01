package app.interop

import kotlinx.coroutines.flow.Flow

/** Two stored counters (how often the selfie and the product tutorials were shown) and their increments. */
interface SettingsStore {
    val primaryCounter: Flow<Int>
    val secondaryCounter: Flow<Int>
    suspend fun incrementPrimaryCounter()
    suspend fun incrementSecondaryCounter()
}
