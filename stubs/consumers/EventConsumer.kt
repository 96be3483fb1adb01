// Stand-in: AndroidX core's Consumer of one-shot events under the made-up name that DispatchRunnable uses.
package consumers

import events.Event

fun interface EventConsumer {
    fun accept(event: Event<*>)
}
