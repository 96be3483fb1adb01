// Stands in for kotlinx.coroutines' combine over an array of flows under the made-up name app.flows.CombinedFlow:
// once each flow has emitted, every change hands the latest values, as an array in the flows' order, to the combiner.
@file:Suppress("UNCHECKED_CAST")

package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombinedFlow(flows: Array<Flow<*>>, combiner: Any?) :
    Flow<Any?> by combine(flows.asList() as List<Flow<Any?>>, { values: Array<Any?> -> (combiner as suspend (Array<Any?>) -> Any?)(values) })
