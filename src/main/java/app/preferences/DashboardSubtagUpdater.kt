/*
 * Applies one tag uid to stored preferences and to the dashboard state: it saves the uid, marks it
 * viewed, and selects the matching subtag.
 */
package app.preferences

import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.domain.entities.Tag
import c7.b_2

class DashboardSubtagUpdater(private val newTagUid: String?) {

    suspend fun updateUid(persistence: b_2) {
        // A null uid removes the key, as DataStore does for a null value.
        persistence[PreferenceKeys.uidKey as androidx.datastore.preferences.core.Preferences.Key<String?>] = newTagUid
    }

    suspend fun updateViewed(persistence: b_2) {
        persistence[PreferenceKeys.viewedKey(newTagUid)] = true
    }

    suspend fun selectSubtag(uiState: DashboardScreenUiState) {
        // With no matching subtag, a tag derived from the whole list is chosen; a null list leaves
        // the selection null.
        uiState.selectedSubtag.value =
            uiState.subtags?.find { it.tags == newTagUid } ?: uiState.subtags?.let { q10.g0_2.N(it) as Tag }
    }
}
