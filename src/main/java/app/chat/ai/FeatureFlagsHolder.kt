package app.chat.ai

import app.analytics.events.FeatureFlag
import app.debug.overrides.FeatureFlagRepository

/**
 * Only carries the feature-flag repository; it has no behaviour of its own.
 */
class FeatureFlagsHolder(
    val featureFlagsRepository: FeatureFlagRepository,
) {
    /**
     * The debug panel's feature-flag overrides: this build keeps none (a kept override could skip a paywall or the
     * save-and-share subscription requirement), so each call leaves the flags as the backend and defaults give them.
     */
    operator fun invoke(flag: FeatureFlag, enabled: Boolean) = Unit

    suspend fun applyStoredOverrides() = Unit
}
