package app.debug.overrides

import app.analytics.events.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class FeatureFlagRepository(
    coroutineScope: CoroutineScope,
    remoteExperiments: Flow<Map<String, String>>,
    private val overrides: StateHolder,
) {

    val overrideValues = overrides.values

    /**
     * Starts collecting at construction and stays null until the first remote map arrives;
     * filterNotNull below holds back flags until then.
     */
    private val remoteFlags: StateFlow<Map<String, String>?> = remoteExperiments
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    // Local overrides win; otherwise the remote value is used if it parses strictly as a boolean.
    val flags: Flow<Map<FeatureFlag, Boolean>> = combine(
        remoteFlags.filterNotNull(),
        overrides.values,
    ) { backendFlags, localFlagOverrides ->
        FeatureFlag.all.associateWith { flag ->
            localFlagOverrides[flag] ?: backendFlags[flag.keyName]?.toBooleanStrictOrNull()
            ?: flag.defaultValue
        }
    }

    /**
     * Same precedence as flags for one flag. Only the exact strings "true" and "false" parse, so
     * "TRUE" or "1" yields defaultValue.
     */
    fun observeFlag(flag: FeatureFlag): Flow<Boolean> = combine(
        remoteFlags.filterNotNull(),
        overrides.values,
    ) { backendFlags, localFlagOverrides ->
        localFlagOverrides[flag] ?: backendFlags[flag.keyName]?.toBooleanStrictOrNull()
        ?: flag.defaultValue
    }.distinctUntilChanged()

    /** Clears every local override (the debug panel's "clear experiment overrides"); a holder that keeps none has none to clear. */
    suspend fun clearOverrides() {
        (overrides as? DebugFlagOverrides)?.emit()
    }
}
