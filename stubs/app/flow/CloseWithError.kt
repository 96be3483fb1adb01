// Stand-in: kotlinx.coroutines' SendChannel.close(cause) under the made-up name the realtime code calls.
package app.flow

import kotlinx.coroutines.channels.ProducerScope

fun closeWithError(producer: ProducerScope<*>, cause: Throwable) {
    producer.close(cause)
}
