package app.ai.profile

import t2.ca_2
import kotlin.coroutines.Continuation

/**
 * Watches a tooltip's gate while the tooltip shows (kind 5, SuspendTaskLambda case 9): once the gate is lowered the
 * tooltip is dismissed.
 */
class StateWatcher(private val state: ca_2, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        check(kind == 5) { "no kind $kind" }
        if (value == false) state.a()
    }
}
