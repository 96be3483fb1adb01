package app.textselection

import app.debug.DebugViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The debug panel's suspend block that [kind] picks: 2 is the "has purchases" switch (ReferenceDispatcher kind 27),
 * handed to the payments' debug override, which this build keeps none of (PaywallChecker): the billing state stays as
 * the store answers it.
 */
class TextSelectionAction(
    private val kind: Int,
    private val target: Any?,
    completion: Continuation<*>?,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (target as DebugViewModel).paywallChecker.setHasPurchasesOverride(value as Boolean)
            else -> throw IllegalStateException("no kind $kind")
        }
    }
}
