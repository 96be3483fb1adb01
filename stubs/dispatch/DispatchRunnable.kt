// Stand-in: the help-desk SDK's event delivery runnables under the made-up name dispatch.DispatchRunnable; kind 21
// hands an event and its data to the app's events listener (authevents.HelpdeskEvents).
package dispatch

import authevents.HelpdeskEvents

class DispatchRunnable(private val source: Any?, private val data: Map<*, *>, private val event: String, private val kind: Int) : Runnable {
    override fun run() {
        check(kind == 21) { "DispatchRunnable kind $kind" }
        HelpdeskEvents.deliver(event, data)
    }
}
