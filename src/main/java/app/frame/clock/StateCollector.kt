package app.frame.clock

import kotlinx.coroutines.flow.FlowCollector

/** Keeps the values a flow emits for [owner]; kind 1: a sessions datastore's current session. Others only run the flow. */
class StateCollector(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1) (owner as sp.a0_2).c.set(value)
    }
}
