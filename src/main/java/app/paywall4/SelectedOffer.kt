package app.paywall4

import app.analytics.events.PaywallId

/** The offer the paywall screen sold (SuspendTaskLambda case 25 reports it with the payment): its paywall and offer id. */
data class SelectedOffer(val paywallId: PaywallId, val offerId: String?)
