// Stand-in: the collector of kotlinx.coroutines.flow.drop(count) (skips the first count values, hands on the rest),
// under the name the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package v20

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class d0_2(private val skipped: Ref.IntRef, private val count: Int, collector: FlowCollector<*>) : FlowCollector<Any?> {
    private val collector = collector as FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        if (skipped.element >= count) collector.emit(value) else skipped.element++
    }
}
