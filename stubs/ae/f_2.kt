// Stand-in: paging-common's onStart step of a shared PagingData (MulticastedPagingData.asPagingData) under the short
// name ae.f_2: it tells the data's ActiveFlowTracker that a collection starts; the app sets none, so it does nothing.
package ae

import kotlinx.coroutines.flow.FlowCollector

class f_2(private val owner: Any?, completion: Any?, private val kind: Int) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) = Unit
}
