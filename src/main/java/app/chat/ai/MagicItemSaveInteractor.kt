package app.chat.ai

import app.account.SavedBoardRepository
import app.analytics.events.MagicVideoTemplateAddedToFavoritesEvent
import app.analytics.events.TemplateRemovedFromSaved
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.preferences.AddSavedCellEdit
import app.preferences.SavedCellRemover

class MagicItemSaveInteractor(
    private val savedBoardRepository: SavedBoardRepository,
    private val analytics: AnalyticsRepository,
) {

    // isSaved is the current state: a saved item gets removed, an unsaved one gets added
    suspend fun setItemSaved(item: MagicItem, isSaved: Boolean) {
        val store = savedBoardRepository.dataStore
        val savedIds = savedBoardRepository.savedIds
        // The in-memory savedIds changes before the stored edit is written. If runInIo throws, the
        // set stays changed and no analytics event is sent.
        if (!isSaved) {
            (item.itemId).also(savedIds::add)
            store.runInIo(AddSavedCellEdit(item.itemId)::invoke)
            analytics.trackEvent(
                MagicVideoTemplateAddedToFavoritesEvent(item.itemId)
            )
        } else {
            (item.itemId).also(savedIds::remove)
            store.runInIo(SavedCellRemover(item.itemId)::remove)
            analytics.trackEvent(
                TemplateRemovedFromSaved(item.itemId)
            )
        }
    }

    /** Whether the item is saved (the dashboards' isSavedCell), as the saved board holds it. */
    fun observeIsSaved(itemId: String): Boolean = savedBoardRepository.observeIsSaved(itemId)
}
