package app.chat.ai

import app.account.PaywallProductRepository
import app.account.SubscriptionSync
import app.interop.PaywallsRepository

class PaywallChecker(
    val userPaymentRepository: SubscriptionSync,
    val paywallsRepository: PaywallsRepository,
) {
    /**
     * Refreshes the subscription before reloading the paywall. Throws ClassCastException unless
     * paywallsRepository is a PaywallProductRepository.
     */
    suspend fun checkPaywall() {
        userPaymentRepository.refresh()
        (paywallsRepository as PaywallProductRepository).preloadPaywalls()
    }
}
