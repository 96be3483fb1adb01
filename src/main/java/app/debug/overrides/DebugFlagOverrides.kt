/*
 * Stores debug overrides for feature flags in the debug preferences store and reads them back as a
 * flow of flag-to-boolean maps. Each write method goes through updateDebugPreferencesData and
 * stores a copy of the preferences with a new override map keyed by each flag's keyName: collect
 * sets one flag, remove drops one and emit drops them all.
 */
package app.debug.overrides

import app.analytics.events.FeatureFlag
import app.preferences.AppPreferencesRepository
import kotlinx.coroutines.flow.Flow

class DebugFlagOverrides(
    private val debugPreferencesDataStore: AppPreferencesRepository,
) : StateHolder {

    /**
     * This class keeps no state of its own, so this map is derived only from debugPreferencesData
     * in the store.
     */
    private val values: Flow<Map<FeatureFlag, Boolean>> = debugPreferencesDataStore
        .debugPreferencesData
        .mapToDebugFlagOverrides()

    // StateHolder is a Java interface: its values are read through getValues.
    override fun getValues() = values

    override suspend fun collect(
        flag: FeatureFlag,
        value: Boolean,
    ) {
        debugPreferencesDataStore.updateDebugPreferencesData { debugPreferencesData ->
            debugPreferencesData.copy(
                debugFlagOverrides = debugPreferencesData.debugFlagOverrides
                    .updateFlagOverrides(flag.keyName, value),
            )
        }
    }

    /**
     * Replaces the whole override map with an empty one, which drops the override of every flag in
     * a single update.
     */
    override suspend fun emit() {
        debugPreferencesDataStore.updateDebugPreferencesData { debugPreferencesData ->
            debugPreferencesData.copy(debugFlagOverrides = emptyMap())
        }
    }

    /**
     * Removing a keyName that has no override leaves the map unchanged.
     */
    override suspend fun remove(flag: FeatureFlag) {
        debugPreferencesDataStore.updateDebugPreferencesData { debugPreferencesData ->
            debugPreferencesData.copy(
                debugFlagOverrides = debugPreferencesData.debugFlagOverrides - flag.keyName,
            )
        }
    }
}
