/*
 * Runs one of three dashboard actions as a no-argument callback, chosen by the int it was built
 * with. 0 opens a support conversation tagged with the user's level, 1 opens email login for the
 * profile flow, and any other value opens the main screen.
 */
package app.ui.compose3

import app.account.HelpshiftConversationLauncher
import app.analytics.events.AccountStatus
import app.analytics.events.AuthFlow
import app.navigation2.AppNavigator

class DashboardActionHandler(
    private val n: Int,
    private val screen: DashboardFragment
) : () -> Unit {
    override fun invoke() {
        when (n) {
            0 -> {
                val activity = screen.requireActivity()
                val viewModel = screen.viewModel
                // If paywallState's current value is not an AccountStatus, this cast throws
                // ClassCastException.
                val userLevel = (viewModel.paymentsRepository.paywallState.value as AccountStatus).level
                val metadata = mapOf("user_level" to userLevel)
                val support = viewModel.supportRepository as HelpshiftConversationLauncher
                support.setMetadata(metadata)
                support.showConversation(activity, metadata, listOf(userLevel))
            }
            1 -> (screen.navigator as AppNavigator).openEmailLogin(AuthFlow.PROFILE)
            else -> (screen.navigator as AppNavigator).openMain()
        }
    }
}
