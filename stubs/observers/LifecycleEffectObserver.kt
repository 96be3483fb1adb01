// Stand-in: the observer of lifecycle-runtime-compose's start/stop effect (a LifecycleEventObserver) under the made-up
// name PaywallEffectDisposer's kind 2 removes.
package observers

typealias LifecycleEffectObserver = androidx.lifecycle.LifecycleEventObserver
