/*
 * Holds the invited-profiles screen state: a mutable loading flow, a read-only view of it, and a
 * UI state mapped from it. The UI state is shared in the view model's scope and starts as an empty
 * AiProfileUiState. A coroutine launched at construction runs a suspend block bound to this view
 * model.
 */
package app.ui

import app.aiprofile.viewmodel.SuspendBlock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.domain.repositories.AnalyticsRepository

import async.CoroutineBuilders

import flows.FlowBuilders
import flows.ReadOnlyFlow
import flows.SharingStartedPolicy

import app.account.AiProfileRepository
import repos.UserRepository

import uistate.AiProfileUiState

class InvitedAiProfilesViewModel(
    aiProfileRepository: AiProfileRepository,
    val userRepository: UserRepository,
    val analyticsRepository: AnalyticsRepository
) : ViewModel() {
    val aiProfilesState = aiProfileRepository.visibleProfilesState
    /**
     * The flow starts as StaggeredGridMeasure(false), and both profilesState and uiState read from
     * it.
     */
    val loadingState = FlowBuilders.mutableState(StaggeredGridMeasure(false))
    val profilesState = ReadOnlyFlow(loadingState)
    val uiState = FlowBuilders.stateInScope(
        MappedStateFlow(loadingState, 0),
        viewModelScope,
        SharingStartedPolicy.defaultPolicy,
        AiProfileUiState()
    )

    init {
        CoroutineBuilders.launch(viewModelScope, null, null, SuspendBlock(this, null, 9), 3)
    }
}
