// Stands in for animation's AnimatedContentScope (the scope of AnimatedContent's content) under the made-up name
// animation.AnimatedScope.
package animation

typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
