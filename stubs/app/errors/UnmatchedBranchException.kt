// Stands in for kotlin.NoWhenBranchMatchedException under the made-up name app.errors.UnmatchedBranchException.
package app.errors

typealias UnmatchedBranchException = basics.UnmatchedBranchException
