/*
 * Decides whether a magic item may be used. The paywall state must be ACTIVE. When visible AI
 * profiles exist, the item must also have a category, and the current coin balance must cover that
 * category's finetune rate. All checks read the current values of state holders, and the coins
 * dependency is cast to CoinsRepositoryImpl to reach the balance, rates and error logging.
 */
package app.chat.ai

import app.account.AiProfileRepository
import app.account.CoinsRepositoryImpl
import app.account.PaywallController
import app.analytics.events.AccountStatus
import app.analytics.events.Balance
import app.data.impl.api.models.Rate
import app.domain.entities.MagicItem
import app.interop.CallHelpers

class MagicAvailabilityChecker(
    private val coinsRepository: CallHelpers,
    private val paymentsRepository: PaywallController,
    private val aiProfileRepository: AiProfileRepository,
) {
    fun canUseMagic(
        item: MagicItem?,
    ): Boolean {
        if (paymentsRepository.paywallState.value != AccountStatus.ACTIVE) {
            return false
        }
        // A null list and an empty list both count as no profile, which skips the coin check and
        // allows use.
        val aiProfileExists = !aiProfileRepository.visibleProfilesState.value.isNullOrEmpty()
        if (aiProfileExists) {
            val category = item?.category
                ?: return false
            val coins = coinsRepository as CoinsRepositoryImpl
            val balance = coins.coins.value
            val rate: Rate? = coins.rates.value[category]
            // Falls back to 100 coins when no rate is known for the category
            val finetune = if (rate != null) {
                rate.finetune
            } else {
                coins.analytics.logError(
                    "Couldn't retrieve rate for finetune for $category",
                    IllegalStateException(),
                )
                100
            }
            // A balance state that is not Balance also fails. For example, a balance of 80 against
            // a finetune of 100 returns false, while 100 passes.
            if (balance !is Balance || balance.balance < finetune) {
                return false
            }
        }
        return true
    }
}
