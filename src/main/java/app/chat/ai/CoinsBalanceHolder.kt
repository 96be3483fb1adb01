/*
 * Re-exposes the paywall controller's paywallState as subscriptionState for anyone reading this
 * holder.
 */
package app.chat.ai

import app.account.PaywallController
import app.interop.CallHelpers

class CoinsBalanceHolder(
    paymentsRepository: PaywallController,
    private val coinsRepository: CallHelpers,
) {
    val subscriptionState = paymentsRepository.paywallState

}
