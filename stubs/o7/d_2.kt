// Stands in for lifecycle-runtime-compose's LifecycleStartStopEffectScope (what a start effect runs in) under the short
// name o7.d_2.
package o7

typealias d_2 = androidx.lifecycle.compose.LifecycleStartStopEffectScope
