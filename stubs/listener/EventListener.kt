// Stand-in: the measurement SDK's listener of logged events (name, parameters, time), under the made-up name
// listener.EventListener.
package listener

import android.os.Bundle

fun interface EventListener {
    fun onEvent(origin: String?, name: String, params: Bundle, timestamp: Long)
}
