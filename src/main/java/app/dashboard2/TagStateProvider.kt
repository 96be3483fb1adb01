package app.dashboard2

import app.analytics.events.CategoriesSegment
import app.dashboard.state.TagUiState
import app.preferences.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * A dashboard segment's tab state: its new-filters count from the stored preferences, with the badge shown while
 * that count is above 0. Shared in [scope] from its first use, one flow a segment.
 */
class TagStateProvider(val preferences: PreferencesRepository, val scope: CoroutineScope) {
    private val states = HashMap<CategoriesSegment, StateFlow<TagUiState>>()

    @Synchronized
    fun tagState(segment: CategoriesSegment): StateFlow<TagUiState> = states.getOrPut(segment) {
        preferences.preferencesFlow
            .map { TagUiState(segment, it.newFiltersCount, it.newFiltersCount > 0) }
            .stateIn(scope, SharingStarted.Eagerly, TagUiState(segment, 0, false))
    }
}
