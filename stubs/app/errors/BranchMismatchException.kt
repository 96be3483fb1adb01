// Stand-in: Kotlin's NoWhenBranchMatchedException under the made-up name app.errors.BranchMismatchException.
package app.errors

class BranchMismatchException(val branch: Int) : RuntimeException("No branch $branch matched")
