package so

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Sends a one-off event: [value] to the event flow [events] (SuspendBlock's done and close-screen events). */
object FlowEvents {
    suspend fun <T> send(value: T, events: FlowCollector<T>, completion: Continuation<*>?) = events.emit(value)
}
