/*
 * Reports that a paywall was shown, mapping the trigger to a paywall source. It then records the
 * attempt, with the trigger and user flow, on the paywall product repository.
 */
package app.chat.ai

import app.account.PaywallController
import app.account.PaywallProductRepository
import app.analytics.events.PaywallContext
import app.analytics.events.PaywallTrigger
import app.analytics.events.ShowPaywallEvent
import app.domain.repositories.AnalyticsRepository
import app.paywall.paywallSourceOf
import app.ui.compose.PaywallState

// Interactor for sending paywall events and recording attempts
class PaywallTrackingInteractor(
    private val analytics: AnalyticsRepository,
    private val paymentsRepository: PaywallController,
) {
    /**
     * userFlow may be null; it is forwarded only to recordAttempt and not to the event.
     */
    suspend fun trackPaywallShown(intMessageId: Int, eventSource: PaywallTrigger, paywall: PaywallState, userFlow: PaywallContext?) {
        val trigger = paywallSourceOf(eventSource)
        // Tracking comes before recordAttempt, so the event is already sent even if recording
        // throws.
        analytics.trackEvent(
            ShowPaywallEvent(
                paywallSource = trigger,
                paywallState = paywall,
                balance = intMessageId
            )
        )
        (paymentsRepository.paywalls as PaywallProductRepository).recordAttempt(eventSource, userFlow)
    }
}
