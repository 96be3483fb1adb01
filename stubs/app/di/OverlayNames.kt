// Stand-ins: a composition host's overlay bookkeeping under made-up names, as SwitchingFunction1's effects register
// with it and their DisposeActions undo it: a registry of entries with a has-entries flag, a host with child hosts,
// listeners and an attachment, and the coroutine that a host runs while it is in the composition (it tells each
// listener that the host is active).
package app.di

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OverlayEntry(val key: Any?)

class OverlayRegistry {
    val entries = ArrayList<OverlayEntry>()
    val hasEntries: MutableState<Boolean> = mutableStateOf(false)
}

fun interface HostListener {
    fun onHostActive(host: OverlayHost)
}

class HostAttachment {
    var host: OverlayHost? = null

    fun detach() {
        host = null
    }
}

class OverlayHost {
    val children = ArrayList<OverlayHost>()
    val listeners = ArrayList<HostListener>()
}

class HostCoroutine(private val host: OverlayHost, private val completion: Continuation<Any?>?) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        host.listeners.toList().forEach { it.onHostActive(host) }
        return Unit
    }
}
