// Stands in for animation's AnimatedContentScope under its short name.
package k1

typealias n_2 = androidx.compose.animation.AnimatedContentScope
