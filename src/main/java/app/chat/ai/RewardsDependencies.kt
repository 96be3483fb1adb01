package app.chat.ai

import app.account.FeatureFlagsStore
import app.account.PaywallController
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.interop.CallHelpers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Groups the repositories that OffersCoroutine reads for both of its kinds.
 */
class RewardsDependencies(
    val paymentsRepository: PaywallController,
    val coinsRepository: CallHelpers,
    val experimentsRepository: FeatureFlagsStore,
) {
    private val startPaywalls = Channel<PaywallTrigger>(Channel.CONFLATED)
    private var startPaywallShown = false

    /** The paywall to open at start (AppStartupViewModel's startup trigger); update() puts it here. */
    val paywalls: Flow<PaywallTrigger> = startPaywalls.receiveAsFlow()

    /**
     * Called with each (onboarding state, onboarding config, user profile) that the start combines: once the three are
     * loaded and the store answers that the account is free, the default paywall opens, once a run.
     */
    fun update(onboardingState: Any?, onboardingConfig: Any?, userProfile: Any?) {
        if (startPaywallShown || onboardingState == null || onboardingConfig == null || userProfile == null) return
        if (paymentsRepository.paywallState.value != AccountStatus.NONE) return
        startPaywallShown = true
        startPaywalls.trySend(PaywallTrigger.DEFAULT)
    }
}
