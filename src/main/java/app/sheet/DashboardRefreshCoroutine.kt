package app.sheet

import app.account.DashboardRepositoryImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/**
 * The dashboard repository's standing work, as [kind] picks (SheetCoroutine's case of the same
 * number); 11 (and others): a forced refresh whenever the categories order, the categories path
 * or the onboarding answers change.
 */
class DashboardRefreshCoroutine(
    private val repository: DashboardRepositoryImpl,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> merge(repository.magicItems, repository.magicCategories, repository.communityMagicItems)
                .collectLatest { repository.refresh(true) }
        }
    }
}
