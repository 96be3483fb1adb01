/*
 * Sends each value on to the delegate as a MeasureCache built with the fixed start index; a value
 * that is not a PageItem throws ClassCastException.
 */
package paging

import kotlinx.coroutines.flow.FlowCollector

class IndexingCollector(
    private val delegate: FlowCollector<Any?>,
    private val startIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        delegate.emit(MeasureCache(startIndex, value as PageItem))
    }
}
