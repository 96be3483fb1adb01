// Stands in for Kotlin's require/check failures (and Compose's precondition helpers built on them) under the
// made-up names of checks: an argument failure is an IllegalArgumentException (Preconditions, Requirements,
// Checks.illegalArgument), a state failure an IllegalStateException (Checks.checkState, Require.state, LayoutChecks).
package checks

object Preconditions {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object Requirements {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object Checks {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun checkState(condition: Boolean, message: String = "Check failed.") {
        if (!condition) throw IllegalStateException(message)
    }
}

object Require {
    @JvmStatic fun state(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}

object LayoutChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
