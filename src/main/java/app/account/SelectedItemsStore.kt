package app.account

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.preferences.PreferencesRepository
import kotlinx.coroutines.CoroutineScope

typealias SavedBoardRepository = SelectedItemsStore

class SelectedItemsStore(
    private val appPreferenceDataStore: PreferencesRepository,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The public list is this same instance, so outside changes alter the selection that Compose
     * readers observe.
     */
    private val _selectedIds: SnapshotStateList<String> = mutableStateListOf()
    val selectedIds: SnapshotStateList<String> = _selectedIds
    val savedIds get() = selectedIds
    val dataStore get() = appPreferenceDataStore

    fun isSelected(itemId: String): Boolean = selectedIds.contains(itemId)

    /** Whether the item is saved, read from the snapshot list, so a composition that calls it follows changes (isSavedCell). */
    fun observeIsSaved(itemId: String): Boolean = isSelected(itemId)
}
