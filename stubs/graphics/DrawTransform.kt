// Stands in for Compose's DrawTransform and its geometry checks under the made-up names graphics.DrawTransform
// and graphics.GeometryChecks.
package graphics

typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform

object GeometryChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
