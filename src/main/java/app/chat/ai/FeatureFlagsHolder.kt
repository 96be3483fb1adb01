package app.chat.ai

import app.debug.overrides.FeatureFlagRepository

/**
 * Only carries the feature-flag repository; it has no behaviour of its own.
 */
class FeatureFlagsHolder(
    val featureFlagsRepository: FeatureFlagRepository,
)
