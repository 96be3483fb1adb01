/*
 * Supplies wall-clock time in epoch milliseconds through a function call.
 */
package app.imageload

object CurrentTimeSource : () -> Long {
    override fun invoke() = System.currentTimeMillis()
}
