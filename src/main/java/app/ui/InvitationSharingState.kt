package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uistate.AiProfileUiState

/** The invited-profiles sheet's sharing state (ConfigWrapper) under the name its content takes it by. */
typealias StaggeredGridMeasureResult = ConfigWrapper

/** Not shared (NotSharedState), under the name the invited profiles view model starts from. */
typealias StaggeredGridMeasure = NotSharedState

/** Sharing under way (cyledex.ConfigLoading): the sheet's profile cards can't be picked meanwhile. */
typealias LoadingMeasureResult = cyledex.ConfigLoading

/** The view model's sharing state ([kind] 0) as the dialog's one-off UI state. */
class MappedStateFlow(source: Flow<ConfigWrapper>, kind: Int) :
    Flow<AiProfileUiState> by source.map({ AiProfileUiState(it) })
