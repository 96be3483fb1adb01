// Stands in for animation's ExitTransition under its short name.
package k1

typealias y0_2 = androidx.compose.animation.ExitTransition
