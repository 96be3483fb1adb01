package app.chat.ai

import app.account.FeatureFlagsStore
import app.account.MagicVideoLimits
import app.account.PaywallController
import app.analytics.events.AccountStatus
import app.analytics.events.FeatureFlag
import app.interop.LimitsRepository

/**
 * Interactor that determines whether a user is allowed to access an event
 * based on subscription state, experiments flag, and daily limits.
 */
class SubscriptionRequirementChecker(
    private val paymentsRepository: PaywallController,
    private val limitsRepository: LimitsRepository,
    experimentsRepository: FeatureFlagsStore
) {
    private val experimentsFlag =
        experimentsRepository.observeFlag(FeatureFlag.RequireSubscriptionForSaveAndShare)

    val premiumFlag = paymentsRepository.purchaseStatus

    /**
     * Decide if the provided [event] is allowed for the current user.
     */
    suspend fun isEventAllowed(event: String): Boolean {
        // With the flag on, only a non-NONE account status after refreshing allows the event;
        // purchaseStatus is not consulted on this path.
        return if (experimentsFlag.value == true) {
            paymentsRepository.refreshSubscription()
            paymentsRepository.paywallState.value != AccountStatus.NONE
        } else {
            // Requires the MagicVideoLimits implementation, else ClassCastException.
            val l = (limitsRepository as MagicVideoLimits)
            val limits = l.limitsFlow
            when {
                // An event already in today's list is always allowed. A new one is allowed while
                // fewer than freeDailySaves entries exist; with 3 free saves and 2 used, a third
                // passes.
                limits.value?.contains(event) == true -> true
                (limits.value?.size ?: 0) < l.freeDailySaves -> true
                else -> {
                    // Refreshing first so paywallState is read after the update.
                    paymentsRepository.refreshSubscription()
                    paymentsRepository.paywallState.value != AccountStatus.NONE
                            || premiumFlag.value == true
                }
            }
        }
    }
}
