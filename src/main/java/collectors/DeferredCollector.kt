package collectors

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A transformLatest block as [kind] picks, with [target] captured (SheetCoroutine case 15: kind 9 with the user
 * repository). No caller gives a kind's body, so every kind emits each value unchanged.
 */
class DeferredCollector(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
