/*
 * Holds the feature flag and boolean value parsed by set-debug-override.
 */
package app.agent

import app.analytics.events.FeatureFlag

data class DebugOverrideArgs(
    val flag: FeatureFlag,
    val enabled: Boolean,
) {
    override fun toString() = "Args(flag=$flag, enabled=$enabled)"
}
