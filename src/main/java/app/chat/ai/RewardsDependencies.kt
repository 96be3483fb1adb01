package app.chat.ai

import app.account.FeatureFlagsStore
import app.account.PaywallController
import app.interop.CallHelpers

/**
 * Groups the repositories that OffersCoroutine reads for both of its kinds.
 */
class RewardsDependencies(
    val paymentsRepository: PaywallController,
    val coinsRepository: CallHelpers,
    val experimentsRepository: FeatureFlagsStore,
)
