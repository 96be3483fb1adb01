package dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's producer block as [kind] picks (SheetCoroutine case 14 builds kind 3 for the billing state's updates). No
 * caller starts that case (SubscriptionSync loads its profile itself), so no kind's body is given: each throws.
 */
class ReceiverCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        throw IllegalStateException("no kind $kind")
    }
}
