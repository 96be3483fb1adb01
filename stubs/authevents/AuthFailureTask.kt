// Stand-in: the help-desk SDK's delivery of an authentication failure to the app's events listener, under the
// made-up name authevents.AuthFailureTask; HelpdeskEvents holds the listener (none until the app sets one) and
// what was delivered.
package authevents

import java.util.Collections

object HelpdeskEvents {
    @JvmStatic @Volatile var listener: ((String, Map<*, *>) -> Unit)? = null
    val delivered: MutableList<Pair<String, Map<*, *>>> = Collections.synchronizedList(ArrayList())

    @JvmStatic fun deliver(event: String, data: Map<*, *>) {
        delivered.add(event to data)
        listener?.invoke(event, data)
    }
}

class AuthFailureTask(private val reason: String, private val source: Any?) : Runnable {
    override fun run() {
        HelpdeskEvents.deliver("authenticationFailed", mapOf("reason" to reason))
    }
}
