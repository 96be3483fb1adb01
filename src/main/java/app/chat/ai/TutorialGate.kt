/*
 * Answers whether a tutorial hint should show for a magic item. It waits up to two seconds for
 * tutorial state whose items include the item's style. A state value of 1 or 2 suppresses the
 * hint, and so does a timeout.
 */
package app.chat.ai

import app.account.TutorialRepositoryImpl
import app.domain.entities.MagicItem
import app.interop.LimitsRepository
import app.interop.SettingsStore
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

internal class TutorialGate(
    private val limitsRepository: LimitsRepository,
    tutorialRepository: SettingsStore,
) {
    private val tutorialState = (tutorialRepository as TutorialRepositoryImpl)
        .tutorialState()

    suspend fun shouldShowHint(
        item: MagicItem,
    ): Boolean {
        return withTimeoutOrNull(2.seconds) {
            tutorialState.filter {
                item.style in it.items
            }.first().value !in 1..2
        } ?: false
    }
}
