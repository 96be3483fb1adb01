package app.account

import app.domain.entities.MagicItem
import kotlin.coroutines.Continuation

/**
 * Asks the server's records endpoint for the templates under [key]: kind 0 an id, 1 a name (the
 * template id that links and remote config give); the endpoint takes either.
 */
class RemoteItemLookup(
    private val repository: DashboardRepositoryImpl,
    private val key: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> List<MagicItem> {
    override suspend fun invoke(): List<MagicItem> = repository.dashboardDataSource.fetchMagicItems(listOf(key))
}
