// Stand-in: paging-common's PagingData under the short name oa.o1_2, and its constructor (internal in the library: an
// event flow, the UiReceiver and HintReceiver of the data it comes from, its cached event) as merged paging steps call it.
package oa

import kotlinx.coroutines.flow.Flow

typealias o1_2 = androidx.paging.PagingData<Any>

fun o1_2(flow: Flow<*>, uiReceiver: Any?, hintReceiver: Any?, cachedEvent: () -> Any?): o1_2 =
    PagingInternals.pagingData(flow, uiReceiver, hintReceiver, cachedEvent)
