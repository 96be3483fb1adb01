// Stand-in: Firebase Sessions' session datastore under its short name: the flow of the stored session (d) and the
// last one read from it (c). Nothing is stored here, so the flow holds no session.
package sp

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

class a0_2 {
    @JvmField val c = AtomicReference<Any?>()
    @JvmField val d = MutableStateFlow<Any?>(null)
}
