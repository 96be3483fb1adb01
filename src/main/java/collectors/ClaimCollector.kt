package collectors

import claims.ClaimSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import state.StateHolder

/**
 * The collector of FeedActionLambda kind 1 ([kind] 7): each changed value of [holder] goes on to [claimSource], a
 * suspending (value, holder) call. [continuation] is the merged lambda's, unused here.
 */
class ClaimCollector(
    private val claimSource: ClaimSource,
    private val holder: StateHolder,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            7 -> suspendCoroutineUninterceptedOrReturn<Any?> { claimSource.invoke(value, holder, it) }
            else -> throw IllegalStateException("ClaimCollector kind $kind")
        }
    }
}
