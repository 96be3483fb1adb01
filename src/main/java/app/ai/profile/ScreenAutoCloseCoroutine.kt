/*
 * Extension helpers for AiProfileViewModel: one acts when no visible profiles exist, the other
 * closes the screen a configured delay after generation starts.
 */
package app.ai.profile

import app.generation.state.GenerationPostponed
import app.generation.state.Generating
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull

suspend fun AiProfileViewModel.checkEmptyProfiles() {
    // Suspends until the repository emits a non-null profile list, then checks only that first
    // value.
    val profiles = aiProfileRepository.visibleProfilesState.filterNotNull().first()
    if (profiles.isEmpty()) {
        aiProfileRepository.updateUserPreference(null, true)
    }
}

suspend fun AiProfileViewModel.autoCloseScreen() {
    // wait until generation has started
    generationProgress.filter { it is Generating }.first()
    val prop = applicationPropertiesRepository.propertiesRepository.value
    // A null setting turns auto-close off; a value of 5 seconds waits 5000 ms.
    val delay = prop.processScreenAutoCloseSec ?: return
    delay(delay * 1000L)
    val latestState = generationProgress.value
    // Closes only if generation is still running or postponed after the wait.
    if (latestState is Generating || latestState is GenerationPostponed) {
        generationResult.value = Unit // whole screen is get closed
    }
}
