/*
 * A load result that carries the Throwable of a failed load; toString prints it as
 * Error(error=...).
 */
package app.analytics.events

data class ErrorState2(val error: Throwable) : LoadResult() {
    override fun toString(): String = "Error(error=$error)"
}
