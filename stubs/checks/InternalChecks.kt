// Stands in for Compose's internal state checks under the made-up name checks.InternalChecks.
package checks

object InternalChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
