package app.chat.ai

import app.debug.overrides.FeatureFlagRepository
import kotlinx.coroutines.flow.first

/**
 * Holds the flag repository privately; [load] waits for its flags.
 */
class FeatureFlagsInteractor(
    private val featureFlagsRepository: FeatureFlagRepository
) {
    /** Waits for the flags' first values (the backend's, with the local overrides). */
    suspend fun load() = featureFlagsRepository.flags.first()
}
