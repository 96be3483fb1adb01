package app.preferences

import c7.b_2
import kotlinx.coroutines.flow.FlowCollector
import mq.d_2
import java.io.IOException

// On an I/O failure the flow falls back to an empty value; any other error is rethrown.
suspend fun IoErrorRecovery(collector: FlowCollector<b_2>, throwable: Throwable) {
    // Only IOException is absorbed; rethrowing anything else terminates the collecting flow.
    when (throwable) {
        is IOException -> {
            collector.emit(d_2.f())
        }
        else -> throw throwable
    }
}
