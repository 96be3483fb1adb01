// Stand-in: paging-common's collector that sends each value into its channel flow's scope, under the short name oa.r0_2.
package oa

import kotlinx.coroutines.flow.FlowCollector

class r0_2(private val scope: p2, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.send(value)
}
