// Stands in for Kotlin's Intrinsics.checkNotNull under the made-up name checks.NameChecks.
package checks

object NameChecks {
    @JvmStatic fun check(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
}
