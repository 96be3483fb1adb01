package app.debug.overrides

import app.analytics.events.FeatureFlag
import app.preferences.DebugPreferencesData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The stored flag overrides by flag; keys that name no flag are left out. */
fun Flow<DebugPreferencesData>.mapToDebugFlagOverrides(): Flow<Map<FeatureFlag, Boolean>> = map { data ->
    FeatureFlag.entries.mapNotNull { flag -> data.debugFlagOverrides[flag.keyName]?.let { flag to it } }.toMap()
}

/** The overrides with [key] set to [value]. */
fun Map<String, Boolean>.updateFlagOverrides(key: String, value: Boolean): Map<String, Boolean> = this + (key to value)
