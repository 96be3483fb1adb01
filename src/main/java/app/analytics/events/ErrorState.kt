/*
 * Wraps an IllegalStateException as a ResultState, printed as Error.
 */
package app.analytics.events

data class ErrorState(val cause: IllegalStateException) : ResultState {
    override fun toString(): String {
        return "Error(cause=$cause)"
    }
}
