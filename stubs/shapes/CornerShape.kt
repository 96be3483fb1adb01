// Stands in for foundation's CornerBasedShape under the made-up name shapes.CornerShape.
package shapes

typealias CornerShape = androidx.compose.foundation.shape.CornerBasedShape
