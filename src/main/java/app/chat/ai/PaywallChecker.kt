package app.chat.ai

import app.account.PaywallProductRepository
import app.account.SubscriptionSync
import app.analytics.events.Flag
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

    /**
     * The debug panel's payment overrides: this build keeps none (a set override would pass the premium check), so
     * each call leaves the billing state as the store answers it.
     */
    fun setSubscriptionOverride(subscription: Flag) = Unit

    fun clearSubscriptionOverride() = Unit

    fun setHasPurchasesOverride(hasPurchases: Boolean) = Unit

    fun clearHasPurchasesOverride() = Unit

    fun setPaywallShowAmountOverride(amount: Int) = Unit

    fun clearPaywallShowAmountOverride() = Unit

    fun clearAll() = Unit

    suspend fun applyStoredOverrides() = Unit
}
