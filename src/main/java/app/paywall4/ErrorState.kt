/*
 * A paywall state holding only a failure message, printed as Error(message=...).
 */
package app.paywall4

data class ErrorState(
    val message: String,
) : PaywallState {
    override fun toString(): String = "Error(message=$message)"
}
