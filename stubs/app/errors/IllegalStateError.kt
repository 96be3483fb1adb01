// Stand-in: kotlin.NoWhenBranchMatchedException under the made-up name app.errors.IllegalStateError (p10's).
package app.errors

typealias IllegalStateError = p10.IllegalStateError
