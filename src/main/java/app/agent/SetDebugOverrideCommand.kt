/*
 * Resolves the required "flag" parameter to a FeatureFlag and pairs it with the parsed "enabled"
 * value.
 */
package app.agent

import app.analytics.events.FeatureFlag
import app.support.TypedWrapper

data object SetDebugOverrideCommand : NamedStep {
    override val name = "set-debug-override"

    override fun execute(args: TypedWrapper): DebugOverrideArgs {
        val flagName = args.requireParameter("flag")
        // An exact key match is tried first; only when none exists is the enum constant name
        // compared ignoring case, and failing both throws IllegalStateException.
        val flag = FeatureFlag.entries.firstOrNull { featureFlag ->
            featureFlag.key == flagName
        } ?: FeatureFlag.entries.firstOrNull { featureFlag ->
            featureFlag.name.equals(flagName, ignoreCase = true)
        } ?: error("Unknown feature flag: $flagName")

        return DebugOverrideArgs(
            flag = flag,
            enabled = args.requireParameter("enabled").toBoolean(),
        )
    }

    override fun toString() = "SetDebugOverride"
}
