package transforms

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform that app.ui.compose.FlowAdapter's kind 19 combines its flows with (receiver: the downstream collector,
 * then the latest value of each flow). No caller builds that adapter kind, so no [kind]'s body is given: each emits
 * the latest values as a list.
 */
class CombineTransform(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(values.toList())
    }
}
