/*
 * Decides whether a magic item can be generated now. A paid item first needs a paywall state other
 * than NONE or a true purchase status. The coins repository then decides from the item's category
 * and the two generation models.
 */
package app.chat.ai

import app.account.CoinsRepositoryImpl
import app.account.PaywallController
import app.analytics.events.AccountStatus
import app.analytics.events.RateModifier
import app.domain.entities.MagicItem
import app.interop.CoinsRepository

class MagicItemAvailabilityChecker(
    private val paymentsRepository: PaywallController,
    private val coinsRepository: CoinsRepository
) {
    fun isAvailable(
        magicItem: MagicItem,
        freeGenerationModel: RateModifier?,
        paidGenerationModel: RateModifier?
    ): Boolean {
        if (!magicItem.isFree) {
            // A null purchase status counts as not purchased.
            if (paymentsRepository.paywallState.value == AccountStatus.NONE &&
                paymentsRepository.purchaseStatus.value != true
            ) {
                return false
            }
        }
        return (coinsRepository as CoinsRepositoryImpl).canGeneratePhoto(
            magicItem.category,
            freeGenerationModel,
            paidGenerationModel
        )
    }
}
