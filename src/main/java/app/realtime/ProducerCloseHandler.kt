/*
 * Adapts a producer to a (Throwable) -> Unit callback that closes it through closeWithError.
 */
package app.realtime

import app.flow.closeWithError
import kotlinx.coroutines.channels.ProducerScope

class ProducerCloseHandler(private val producer: ProducerScope<*>) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        closeWithError(producer, cause)
    }
}
