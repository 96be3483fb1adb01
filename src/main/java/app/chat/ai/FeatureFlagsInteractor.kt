package app.chat.ai

import app.debug.overrides.FeatureFlagRepository

/**
 * Holds the flag repository privately and exposes nothing else.
 */
class FeatureFlagsInteractor(
    private val featureFlagsRepository: FeatureFlagRepository
)
