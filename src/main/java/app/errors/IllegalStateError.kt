package app.errors

/** The unmatched-case error (p10.IllegalStateError, Kotlin's NoWhenBranchMatchedException) under the name its importers use. */
typealias IllegalStateError = p10.IllegalStateError
