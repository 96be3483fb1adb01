package app.closures

import androidx.compose.runtime.State
import app.analytics.events.UserFlow
import app.dashboard3.DashboardFragment
import app.domain.entities.MagicItem
import app.onboarding.OnboardingFragment

/**
 * The onboarding screen's action that leaves it (SetupUiContent's ClosureLambda(17, fragment, showAiProfile)): with the
 * AI-profile flow after the onboarding on for a new user ([state], the view model's showAiProfileFlow), the AI
 * profile's tutorial; otherwise the main screen. Kind 13 is the daily shots' create button (ScreenComposableLambda
 * kind 2's ClosureLambda(13, template, fragment)): the daily shot's screen opens with the daily shots' template ([owner],
 * the view model's dashboardFlow; nothing while it isn't found). A reading from the callers: the create-daily-shots
 * route and the template flow are named by nothing else.
 */
class ClosureLambda(private val kind: Int, private val owner: Any?, private val state: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> ((owner as State<*>).value as MagicItem?)?.let { (state as DashboardFragment).getNavigator().openCreateDailyShots(it) }
            17 -> {
                val navigator = (owner as OnboardingFragment).getNavigator()
                if ((state as State<*>).value == true) navigator.openAiProfileTutorial(null, UserFlow.NONE, false)
                else navigator.openMain()
            }
            else -> throw IllegalStateException("ClosureLambda kind $kind: no body in the tree")
        }
    }
}
