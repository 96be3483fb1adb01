// Stands in for Compose's geometry checks under the made-up name graphics.GeometryChecks.
package graphics

object GeometryChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
