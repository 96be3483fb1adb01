/*
 * Reshapes another flow's values according to type. For type 0, it collects an upstream that must
 * itself be an IndexedFlow and wraps each value with index through IndexingCollector. For any
 * other type, it collects upstream through a collector built from a new counter, index and the
 * downstream collector.
 */
package paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class IndexedFlow(val upstream: Flow<Any>,
                  val index: Int, val type: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> {
                val startIndex = index
                (upstream as IndexedFlow).collect(IndexingCollector(collector, startIndex))
            }

            else -> {
                val counter = Ref.IntRef()
                upstream.collect(
                    v20.d0_2(counter, index, collector))

            }
        }
    }

}
