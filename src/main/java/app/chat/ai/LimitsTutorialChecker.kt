/*
 * Allows a scan when a subscription is active or the scan limit still has tokens, and answers
 * false if neither is settled within 2000 ms.
 */
package app.chat.ai

import app.account.CounterUpdater
import app.account.TutorialState
import app.domain.entities.MagicItem
import app.interop.LimitsRepository
import app.interop.SettingsStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class LimitsTutorialChecker(
  val limitsRepository: LimitsRepository,
  tutorialRepository: SettingsStore,
) {
  val tutorialState: TutorialState = (tutorialRepository as CounterUpdater).secondaryCounter

  suspend fun awaitLimitCheck(magicItem: MagicItem): Boolean =
    withTimeoutOrNull(2000) {
      // The first() call waits for the flow's first emission, and the scan limit is queried only
      // when that value is false.
      limitsRepository.hasSubscription.first() || limitsRepository.getScanLimit().hasTokens()
    } ?: false
}
