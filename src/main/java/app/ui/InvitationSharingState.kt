package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uistate.AiProfileUiState

/**
 * Where sharing the user's AI profiles with an inviter stands (the inviter dialog, CyleDexDialogFragment): the
 * dialog's profile cards can't be picked while it is [LoadingMeasureResult].
 */
sealed interface StaggeredGridMeasureResult

/** Not shared: [hasError] when the last try failed (the dialog then shows the sharing error once). */
data class NotSharedState(val hasError: Boolean) : StaggeredGridMeasureResult

/** The not-shared state under the name the invited profiles view model starts from. */
typealias StaggeredGridMeasure = NotSharedState

/** Sharing is under way. */
object LoadingMeasureResult : StaggeredGridMeasureResult

/** The view model's sharing state ([kind] 0) as the dialog's one-off UI state. */
class MappedStateFlow(source: Flow<StaggeredGridMeasureResult>, kind: Int) :
    Flow<AiProfileUiState> by source.map({ AiProfileUiState(it) })
