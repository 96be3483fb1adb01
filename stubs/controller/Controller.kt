// Stand-in: Media3's Player (released when its screen goes) and the lifecycle observer that drives it, under the
// made-up names that PaywallEffectDisposer's kind 3 releases and removes.
package controller

typealias Controller = androidx.media3.common.Player
typealias ControllerObserver = androidx.lifecycle.LifecycleEventObserver
