// Stand-in: Guava/AndroidX Preconditions (checkState, checkArgument) under the made-up name app.checks.Checks.
package app.checks

object Checks {
    @JvmStatic
    fun require(message: String, condition: Boolean) {
        check(condition) { message }
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) = kotlin.require(condition)

    @JvmStatic
    fun checkState(message: String, condition: Boolean) = check(condition) { message }
}

/** A native library's build id (the crash report's BuildIdInfo): its architecture, name and id. */
data class BuildIdMapping(val arch: String, val libraryName: String, val buildId: String)
