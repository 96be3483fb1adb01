package app.ui.magic

import app.account.PaywallProductRepository
import app.account.Placement
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads one placement's paywall and reports it (kind 5: SuspendTaskLambda case 15 awaits one for each placement). */
class PlacementLoader(
    private val repository: PaywallProductRepository,
    private val placement: Placement,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        check(kind == 5) { "no kind $kind" }
        return repository.runAndTrack(placement)
    }
}
