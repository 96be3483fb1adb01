// Stands in for Media3's ListenerSet.Event (an event sent to each listener) under the made-up name listeners.ListenerEvent.
package listeners

interface ListenerEvent {
    fun invoke(receiver: Any?)
}
