package app.tasks

import app.account.CoinsRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/** Work the paywall leaves to the coins repository's own scope; any kind (the paywall closing is 10) refreshes the coins. */
class CoinsRepositoryTask(
    private val repository: CoinsRepositoryImpl,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.refreshCoins(false, false)
}
