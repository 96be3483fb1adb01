// Stand-in: the lifecycle observer that a disposable effect registers (androidx.lifecycle's LifecycleEventObserver)
// under the made-up name PaywallEffectDisposer's kind 4 removes.
package composition

typealias LifecycleDisposeObserver = androidx.lifecycle.LifecycleEventObserver
