package app.ui.magic

import app.domain.entities.Magic

/** The drafts as the profile screen shows them: [Loading] until the drafts repository first emits, then its [Content]. */
sealed interface DraftsUiState {
    object Loading : DraftsUiState

    data class Content(val drafts: List<Magic>) : DraftsUiState
}
