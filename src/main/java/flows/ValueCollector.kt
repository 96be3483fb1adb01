package flows

import app.chat.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected value to its [target], by [kind]: 4 a text field's change listener (m2.k_2), 5 the chat
 * (a main-screen event brings its list down to the newest message), 6 a live value (the value of each indexed
 * one), 8 a producer scope (sent on).
 */
class ValueCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> (target as m2.k_2).a(value)
            5 -> (target as ChatViewModel).scrollToBottomEvent.emit(Unit)
            6 -> (target as androidx.lifecycle.k1_2).value = (value as IndexedValue<*>).value
            else -> (target as oa.p2).send(value)
        }
    }
}
