package app.chat.ai

import app.account.SelectedItemsStore
import app.interop.StateHelper

class SavedBoardsCache(
    private val savedBoardRepository: SelectedItemsStore,
    private val dashboardRepository: StateHelper,
) {
    /**
     * This map is insertion-ordered, so iteration follows the order in which entries were added.
     */
    private val boardCache = LinkedHashMap<Any, Any>()

    /** The saved styles: the ids that the saved board holds, again each time it changes. */
    fun getStylesStream(): kotlinx.coroutines.flow.Flow<List<String>> =
        androidx.compose.runtime.snapshotFlow { savedBoardRepository.savedIds.toList() }
}
