// Stand-in: paging-common's onCompletion step of a shared PagingData (MulticastedPagingData.asPagingData) under the
// short name oa.e0_2: it tells the data's ActiveFlowTracker that a collection ended; the app sets none, so it does nothing.
package oa

import kotlinx.coroutines.flow.FlowCollector

class e0_2(private val owner: Any?, completion: Any?, private val kind: Int) : suspend (FlowCollector<Any>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable?) = Unit
}
