// Stand-in: paging-common's FlowExt (h: simpleMapLatest) under the short name oa.t_2.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package oa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

object t_2 {
    @JvmStatic
    fun h(flow: Flow<Any?>, transform: Any?): Flow<Any?> = flow.mapLatest(transform as suspend (Any?) -> Any?)
}
