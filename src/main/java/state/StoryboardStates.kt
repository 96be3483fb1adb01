package state

import loading.state.StoryboardGenerationUiState

/** The ads builder's generation states, as the storyboard card shows them. */
typealias IdleState = StoryboardGenerationUiState.Idle
typealias FailedState = StoryboardGenerationUiState.Failed
typealias PendingState = StoryboardGenerationUiState.Generating
typealias ReadyState = StoryboardGenerationUiState.Processing

val RunningState: StoryboardGenerationUiState get() = StoryboardGenerationUiState.Loading

/** Nothing picked yet, for the ads builder's two option pickers. */
data object InitialSelection

/** The ads builder's output format before the user changes it. */
data object InitialFormat
