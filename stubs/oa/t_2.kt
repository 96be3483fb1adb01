// Stand-in: paging-common's FlowExt (h: simpleMapLatest) and PagingData map (e) under the short name oa.t_2.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package oa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import androidx.paging.PagingData
import androidx.paging.map

object t_2 {
    @JvmStatic
    fun h(flow: Flow<Any?>, transform: Any?): Flow<Any?> = flow.mapLatest(transform as suspend (Any?) -> Any?)

    /** PagingData's map (PagingDataTransforms, merged into this short class): each item through [transform]. */
    @JvmStatic
    fun e(data: PagingData<Any>, transform: Any?): PagingData<Any> = data.map(transform as suspend (Any) -> Any)
}
