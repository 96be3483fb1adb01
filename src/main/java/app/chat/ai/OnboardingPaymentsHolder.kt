/*
 * Groups the onboarding and payments repositories as public Java fields without getters.
 */
package app.chat.ai

import app.account.PaywallController
import app.interop.ItemPreferences

class OnboardingPaymentsHolder(
  @JvmField val onboardingRepository: ItemPreferences,
  @JvmField val paymentsRepository: PaywallController,
)
