/*
 * Runs one of several analytics or deeplink actions as a suspend function, with the branch fixed
 * by caseIndex when the object is built. Branches 0 to 4 cast the input to the type they expect
 * and write user properties through the view model's analyticsRepository, then return Unit.
 * Branches 5 and above cast the input to deeplink arguments, pass the deeplink to the view model's
 * handleDeepLink with the source "agent_command", and return an ApiResponse. An input of the wrong
 * type for the chosen branch fails at the cast with a ClassCastException.
 */
package app.deeplink

import com.google.android.gms.internal.mlkit_vision_face_bundled.ba_2
import app.analytics.events.AccountStatus
import app.analytics.events.KeyValueItem
import app.analytics.events.OnboardingAnswers
import app.analytics.events.KeyValueItem as UserPropertyItem
import app.capture.ActionDispatcher
import app.agent.ApiResponse
import app.agent.HandleDeeplinkArgs
import app.agent.HandleDeeplinkArgs as OpenDeeplinkArgs

/**
 * One view model backs every branch, and caseIndex is read on each call, so one instance always
 * runs the same branch.
 */
class AnalyticsSuspendLambda(
    private val viewModel: AppStartupViewModel,
    private val caseIndex: Int,
) : suspend (Any?) -> Any {
    override suspend fun invoke(input: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val answers = input as OnboardingAnswers
                // Each answer becomes its own property, keyed by the question with a prefix; for
                // example, question "goal" with answer 3 is stored as "onboarding_goal" = "3".
                for ((question, answer) in answers.answers) {
                    val analyticsRepository = viewModel.analyticsRepository
                    analyticsRepository.setUserProperties(UserPropertyItem("onboarding_$question", answer.toString()))
                }
                Unit
            }
            1 -> {
                val locale = input as String?
                val analyticsRepository = viewModel.analyticsRepository
                analyticsRepository.setUserProperties(KeyValueItem("app_locale", locale!!))
                Unit
            }
            2 -> {
                val status = input as AccountStatus
                val analyticsRepository = viewModel.analyticsRepository
                analyticsRepository.setUserProperties(
                    KeyValueItem(
                        "user_subscription_status",
                        status.level
                    )
                )
                Unit
            }
            3 -> {
                // The input may be null, and Kotlin's toString on a null Boolean? gives the text
                // "null", so that text is stored.
                val hasPurchases = input as Boolean?
                val analyticsRepository = viewModel.analyticsRepository
                analyticsRepository.setUserProperties(
                    KeyValueItem(
                        "user_has_purchases",
                        hasPurchases.toString()
                    )
                )
                Unit
            }
            4 -> {
                val category = input as String
                val analyticsRepository = viewModel.analyticsRepository
                analyticsRepository.setUserProperties(
                    UserPropertyItem(
                        "user_category",
                        category
                    )
                )
                Unit
            }
            5 -> {
                val uri = (input as HandleDeeplinkArgs).deeplink
                // The effect is emitted before the link is checked, so it also fires when the
                // deeplink is null; tryEmit does not suspend.
                viewModel.effectFlow.tryEmit(Unit)
                if (uri != null) {
                    viewModel.handleDeepLink(uri, "agent_command")
                }
                // The response always reports success, even when no deeplink was present to
                // handle.
                ApiResponse(null, true)
            }
            else -> {
                val args = input as OpenDeeplinkArgs
                // Unlike branch 5, this branch passes the deeplink without a null check, and the
                // response carries the handled flag it gets back.
                val handled = viewModel.handleDeepLink(args.deeplink, "agent_command")
                val json = ba_2.a(ActionDispatcher(args, 27))
                ApiResponse(json, handled)
            }
        }
    }
}
