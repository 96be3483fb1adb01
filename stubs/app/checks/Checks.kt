// Stand-in: Guava/AndroidX Preconditions.checkState under the made-up name app.checks.Checks.
package app.checks

object Checks {
    @JvmStatic
    fun require(message: String, condition: Boolean) {
        check(condition) { message }
    }
}
