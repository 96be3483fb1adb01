package app.debug

import androidx.lifecycle.ViewModel
import app.account.PaywallController
import app.account.SubscriptionSync
import app.chat.ai.PaywallChecker
import app.debug.overrides.FeatureFlagRepository
import app.preferences.PreferenceFlagReader

/**
 * The debug panel's view model (Koin's definition in src/app/viewer/ViewModelFactory.kt, variant 1):
 * the feature flags whose local overrides the experiments screen sets, and the payment state it shows.
 * The payments' debug overrides (a subscription or purchases set by hand) go to [paywallChecker], which keeps
 * none of them: the premium check stays in force.
 */
class DebugViewModel(
    val featureFlagsRepository: FeatureFlagRepository,
    val paymentsRepository: PaywallController,
    val userPaymentRepository: SubscriptionSync,
    val paywallChecker: PaywallChecker,
    val preferenceFlagReader: PreferenceFlagReader,
) : ViewModel()
