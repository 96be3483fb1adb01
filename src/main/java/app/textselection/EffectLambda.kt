package app.textselection

import app.analytics.events.OnboardingStarted
import app.onboarding.OnboardingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The onboarding screen's launched effect (SetupUiContent's EffectLambda(3, fragment, null, launchKey), keyed on whether
 * the onboarding has its screens): once they are there, the onboarding's start is tracked with the custom tag it
 * resolved (null for the default one), whether it holds the survey, and the locale. Kind 3 is the only one that the
 * tree calls.
 */
class EffectLambda(private val kind: Int, private val owner: Any?, completion: Continuation<*>?, private val key: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                if (!key) return
                val viewModel = (owner as OnboardingFragment).viewModel
                val customKey = viewModel.onboardingStatus.value
                viewModel.analyticsRepository.trackEvent(
                    OnboardingStarted(
                        customKey, !viewModel.onboardingRepository.secondaryItems.value.isNullOrEmpty(), customKey != null,
                        viewModel.localeProvider.localizationEnabled.value.toString(),
                    )
                )
            }
            else -> throw IllegalStateException("EffectLambda kind $kind: no body in the tree")
        }
    }
}
