// Stands in for animation's EnterTransition under its short name.
package k1

typealias x0_2 = androidx.compose.animation.EnterTransition
