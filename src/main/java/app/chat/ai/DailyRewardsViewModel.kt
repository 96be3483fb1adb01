/*
 * Exposes the paywall controller's state and the observed DailyRewards feature flag for
 * BannerView, both read straight from the injected stores.
 */
package app.chat.ai

import app.account.FeatureFlagsStore
import app.account.PaywallController
import app.account.RewardsRepository
import app.analytics.events.FeatureFlag

internal class DailyRewardsViewModel(
    val experimentsRepository: FeatureFlagsStore,
    val rewardRepository: RewardsRepository,
    val paymentsRepository: PaywallController,
) : BannerView {
    val paymentsState = paymentsRepository.paywallState
    val dailyRewardsState = experimentsRepository.observeFlag(FeatureFlag.DailyRewards)
}
