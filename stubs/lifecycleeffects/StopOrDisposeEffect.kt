// Stand-in: lifecycle-runtime-compose's LifecycleStopOrDisposeEffectResult under the made-up name that
// PaywallEffectDisposer's kind 2 runs.
package lifecycleeffects

typealias StopOrDisposeEffect = androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
