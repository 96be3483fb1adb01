package debug

import app.analytics.events.FeatureFlag

/**
 * One feature flag as the debug panel lists it (CoroutineLambda kind 17): its value ([enabled], the remote value or
 * the flag's default) and the local override, null when there is none.
 */
data class PreferencesChangePublisher(
    val flag: FeatureFlag,
    val enabled: Boolean,
    val overridden: Boolean?,
)
