// Stands in for animation's AnimatedVisibilityScope under the made-up name animation.VisibilityScope.
package animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
