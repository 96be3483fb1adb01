package paywall

import androidx.lifecycle.ViewModel
import app.account.PaywallController
import app.analytics.events.Paywall
import app.analytics.events.PurchaseStatus
import app.domain.repositories.AnalyticsRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The settings' own paywall screen, for a screen that this version names (MultiStepSuspendLambda variant 3 reports
 * its purchase) but doesn't hold: the paywall shown and its selected plan, and the purchase's outcome.
 */
class SettingsPaywallViewModel(
    val premiumRepository: PaywallController,
    val analyticsRepository: AnalyticsRepository,
) : ViewModel() {
    val currentPaywall = MutableStateFlow<Paywall?>(null)
    val paywallIndex = MutableStateFlow(0)
    val paywallEvents = MutableStateFlow<PurchaseStatus?>(null)
}
