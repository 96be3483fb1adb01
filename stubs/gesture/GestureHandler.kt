// Stands in for a foundation gesture node (internal) under the made-up name gesture.GestureHandler: its event sink
// holds the listener that a gesture's start and end (true, false) are told to.
package gesture

class GestureHandler {
    @JvmField val eventSink = EventSink()
}

class EventSink {
    var listener: ((Boolean) -> Unit)? = null
        private set

    fun setListener(listener: (Boolean) -> Unit) { this.listener = listener }
}
