/*
 * View model exposing, for one person id, an avatar url and a list of remix image urls as state
 * flows. Both flows filter repository data by personId. They start eagerly with empty defaults,
 * and creating the view model also launches a profile refresh.
 */
package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AiProfileRepository
import app.account.ValbeTorRefresher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * personId arrives from the fragment as a Koin parameter, and the filters in both flows depend on
 * it.
 */
class RemixViewModel(
    val personId: String,
    aiProfileRepository: AiProfileRepository,
    zalsaNoRepository: ValbeTorRefresher,
) : ViewModel() {
    // Avatar of the profile with this person id, or "" when there is none
    val aiProfile = aiProfileRepository.visibleProfilesState
        .map { profiles ->
            profiles?.firstOrNull { profile ->
                profile.personId == personId
            }?.avatarUrl ?: ""
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    // Image urls of the auto remixes made for this person
    val zalsaNo = zalsaNoRepository.zalsaNoFlow
        .map { remixes ->
            q10.g0_2.J(
                remixes.filter { valbeTor ->
                    valbeTor.magic.personId == personId
                }.map { valbeTor ->
                    valbeTor.magic.imageUrl
                },
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The refresh runs in viewModelScope, so it is cancelled when the view model is cleared. Until
     * matching profiles arrive, aiProfile stays "".
     */
    init {
        viewModelScope.launch {
            aiProfileRepository.refresh()
        }
    }
}
