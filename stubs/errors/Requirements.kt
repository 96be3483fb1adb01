// Stands in for Compose's precondition failure (throwIllegalArgumentException) under the made-up name errors.Requirements.
package errors

object Requirements {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
