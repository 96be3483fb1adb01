/*
 * Balance2 case wrapping a Throwable; toString prints it under the name Error.
 */
package app.analytics.events

data class ErrorResult(
    val e: Throwable,
) : Balance2() {
    override fun toString(): String {
        return "Error(e=$e)"
    }
}
