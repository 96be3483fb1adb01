// Stands in for kotlinx.coroutines' flows under the made-up names that FlowAdapter casts its sources to.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias CombinedFlow = Flow<Any?>
typealias FlowBuilder = Flow<Any?>

/** A scoped flow's block (kotlinx's scopedFlow): run in a coroutine scope, emitting to the collector. */
typealias SourceFlow = suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
