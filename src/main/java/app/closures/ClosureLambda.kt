package app.closures

import androidx.compose.runtime.State
import app.analytics.events.UserFlow
import app.onboarding.OnboardingFragment

/**
 * The onboarding screen's action that leaves it (SetupUiContent's ClosureLambda(17, fragment, showAiProfile)): with the
 * AI-profile flow after the onboarding on for a new user ([state], the view model's showAiProfileFlow), the AI
 * profile's tutorial; otherwise the main screen. Kind 17 is the only one that the tree calls.
 */
class ClosureLambda(private val kind: Int, private val owner: Any?, private val state: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> {
                val navigator = (owner as OnboardingFragment).getNavigator()
                if ((state as State<*>).value == true) navigator.openAiProfileTutorial(null, UserFlow.NONE, false)
                else navigator.openMain()
            }
            else -> throw IllegalStateException("ClosureLambda kind $kind: no body in the tree")
        }
    }
}
