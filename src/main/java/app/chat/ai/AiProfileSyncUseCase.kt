package app.chat.ai

import app.account.AiProfileRepository
import app.analytics.events.AiProfileStatus
import kotlinx.coroutines.flow.map
import media.Coroutines

/**
 * Keeps the user's AI profiles loaded for the screens that pick one: the start preloads them, so the ready profile is
 * known before a picker opens.
 */
class AiProfileSyncUseCase(
    private val aiProfileRepository: AiProfileRepository,
) {
    /** Loads the profile list; a failed load leaves the list as it was and is tried again by the next refresh. */
    suspend fun preload() {
        Coroutines.runSuspend { aiProfileRepository.refresh() }
    }

    /** The profile menu item's state: the training status of the user's first AI profile, NONE while there is none. */
    val profileStatus = aiProfileRepository.visibleProfilesState
        .map { profiles -> profiles?.firstOrNull()?.status ?: AiProfileStatus.NONE }
}
