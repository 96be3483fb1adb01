// Stands in for foundation's scroll internals under the short names app.ui.compose.LambdaDispatcher's kinds 26 and 27
// use: j_2 ContentInViewNode (a bring-into-view animation's node), x3_2 its UpdatableAnimationState, u2_2 the
// NestedScrollScope its animation scrolls in (z1_2, a fling's ScrollScope, is in z1_2.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

internal typealias j_2 = androidx.compose.foundation.gestures.ContentInViewNode
internal typealias x3_2 = androidx.compose.foundation.gestures.UpdatableAnimationState
internal typealias u2_2 = androidx.compose.foundation.gestures.NestedScrollScope
