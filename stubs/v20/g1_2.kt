// Stand-in: kotlinx.coroutines.flow.combine(flow, flow2, transform) (the flow it makes), under the name the
// decompiled code uses; the last argument is the decompiled class's kind, 0 for combine.
@file:Suppress("UNCHECKED_CAST")

package v20

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class g1_2<R>(flow: Flow<*>, flow2: Flow<*>, transform: Any?, kind: Int) : Flow<R> {
    private val combined: Flow<R> =
        combine(flow as Flow<Any?>, flow2 as Flow<Any?>, transform as suspend (Any?, Any?) -> R)

    override suspend fun collect(collector: FlowCollector<R>) = combined.collect(collector)
}
