package tasks

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * A flow's producer block (owner, completion, kind). Kind 21 is the search screen's input debounce: half a second,
 * the one value the screen has (no setting carries another).
 */
class FlowProducer(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) = when (kind) {
        21 -> collector.emit(SEARCH_DEBOUNCE_MS)
        else -> throw IllegalStateException("no kind $kind")
    }

    private companion object {
        const val SEARCH_DEBOUNCE_MS = 500L
    }
}
