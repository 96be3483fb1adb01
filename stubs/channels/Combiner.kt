// Stands in for kotlinx.coroutines' combine of an array of flows (its internal combineInternal) under a made-up name.
package channels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

object Combiner {
    /** Each time any flow emits, the latest values (in an array from [arrayFactory]) go to [transform] on [collector]. */
    suspend fun combine(
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        arrayFactory: () -> Any?,
        collector: FlowCollector<Any?>,
        flows: Array<Flow<*>>,
    ) {
        collector.emitAll(combineTransform<Any?, Any?>(*(flows as Array<Flow<Any?>>)) { values ->
            val array = arrayFactory() as Array<Any?>
            values.copyInto(array)
            transform(this, array)
        })
    }
}
