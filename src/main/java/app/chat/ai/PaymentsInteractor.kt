/*
 * Exposes the paywall controller as a public property and adds no behavior.
 */
package app.chat.ai

import app.account.PaywallController

class PaymentsInteractor(
    val paymentsRepository: PaywallController
)
