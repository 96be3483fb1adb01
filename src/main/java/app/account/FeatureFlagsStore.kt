package app.account

import app.analytics.events.FeatureFlag
import app.debug.overrides.FeatureFlagRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.ConcurrentHashMap

class FeatureFlagsStore(
    private val coroutineScope: CoroutineScope,
    private val featureFlagsRepository: FeatureFlagRepository,
) : ExperimentsRepository {
    /**
     * Combine emits only after every flag has emitted once, so the map stays empty until all flags
     * are known.
     */
    private val featureFlagStates = combine(
        FeatureFlag.entries.map { featureFlag ->
            featureFlagsRepository.observeFlag(featureFlag).map { value -> featureFlag to value }
        },
    ) { flagStates -> flagStates.toMap() }
        .stateIn(coroutineScope, SharingStarted.Eagerly, initialValue = emptyMap())

    private val observedFlags = ConcurrentHashMap<FeatureFlag, StateFlow<Boolean?>>()

    /**
     * Suspends until that first complete map exists.
     */
    override suspend fun awaitFlags() {
        featureFlagStates.first { it.isNotEmpty() }
    }

    /**
     * The first call for a flag starts one eager collection that lasts as long as coroutineScope;
     * later calls share it. It holds the flag's default until the repository emits.
     */
    override fun observeFlag(featureFlag: FeatureFlag): StateFlow<Boolean?> =
        observedFlags.computeIfAbsent(featureFlag) {
            featureFlagsRepository.observeFlag(featureFlag).stateIn(coroutineScope, SharingStarted.Eagerly, featureFlag.defaultValue)
        }

    /** awaitFlags under the name that the AI-profile-ready screen's flow calls. */
    suspend fun refresh() = awaitFlags()
}
