// Stands in for animation's ContentTransform under its short name.
package k1

typealias h0_2 = androidx.compose.animation.ContentTransform
