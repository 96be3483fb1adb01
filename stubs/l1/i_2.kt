// Stands in for animation-core's AnimationScope (the running animation a decay or target block sees) under the short
// name l1.i_2, and its TwoWayConverter as l1.s1_2.
package l1

typealias i_2 = androidx.compose.animation.core.AnimationScope<*, *>
typealias s1_2 = androidx.compose.animation.core.TwoWayConverter<*, *>
