// Stands in for foundation's RoundedCornerShape under the made-up name shapes.RoundedShape (Kotlin's side; Java's is
// written in place by aliases-paywall.txt).
package shapes

typealias RoundedShape = androidx.compose.foundation.shape.RoundedCornerShape
