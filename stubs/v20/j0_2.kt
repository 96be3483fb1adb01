// Stand-in: the collector of kotlinx.coroutines.flow.take(1) (counts, hands on the first value, then aborts the
// collection that owns it), under the name the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package v20

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class j0_2(private val consumed: Ref.IntRef, collector: FlowCollector<*>, private val owner: Any) : FlowCollector<Any?> {
    private val collector = collector as FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        consumed.element++
        collector.emit(value)
        throw w20.a_2(owner)
    }
}
