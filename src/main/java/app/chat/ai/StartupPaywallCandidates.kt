package app.chat.ai

import app.analytics.events.PaywallTrigger

/**
 * Startup paywall triggers: an optional default one and the one used after onboarding.
 */
data class StartupPaywallCandidates(
    val default: PaywallTrigger?,
    val afterOnboarding: PaywallTrigger,
)
