// Stand-in: paging-common's simpleScan block under the short name oa.s_2: each value of [flow] goes through
// [operation] and what it gives is emitted (the block of a v20.l flow).
@file:Suppress("UNCHECKED_CAST")

package oa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class s_2(private val flow: Flow<Any?>, private val operation: Any?, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.collect { collector.emit((operation as suspend (Any?) -> Any?)(it)) }
    }
}
