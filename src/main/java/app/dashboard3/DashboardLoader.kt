package app.dashboard3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The dashboard view model's launched loads by [kind]: 2 reloads the coin balance (after it failed to load). */
class DashboardLoader(private val owner: DashboardViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (owner.coinsRepository as contracts.CoinsRepository).refreshCoins(false)
            else -> throw IllegalArgumentException("DashboardLoader kind $kind")
        }
    }
}
