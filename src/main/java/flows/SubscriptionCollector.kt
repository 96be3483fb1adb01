package flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that hands each value to [target] as [kind] picks (SheetCoroutine case 14: kind 16 on the
 * SubscriptionSync). No caller starts that case, so no kind's body is given: each throws.
 */
class SubscriptionCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw IllegalStateException("no kind $kind")
    }
}
