package app.interop

import app.analytics.events.MagicCategory
import app.analytics.events.Page
import app.analytics.events.RemoteSource
import app.domain.entities.MagicItem
import app.domain.entities.Tag

/**
 * The dashboard repository as its users hold it; DashboardRepositoryImpl is the one kind.
 */
interface StateHelper {
    suspend fun loadDashboardSchemes()

    suspend fun fetchRemixesPage(page: Int, perPage: Int): Page

    suspend fun fetchPage(g1: RemoteSource, tag: Tag?, i: Int, i2: Int): Page

    suspend fun findSectionById(id: String): MagicCategory?

    suspend fun findItemByIdRemote(id: String): MagicItem?

    suspend fun findItemByNameRemote(name: String): MagicItem?

    suspend fun findOrFetchItem(title: String, itemId: String): MagicItem?

    fun findSectionByItemId(itemId: String): MagicCategory?

    fun refresh(forceSync: Boolean = false)

    companion object {
        /** Calls refresh(false) on the dashboard repository. */
        @JvmStatic
        fun disable(receiver: StateHelper) {
            receiver.refresh(false)
        }
    }
}
