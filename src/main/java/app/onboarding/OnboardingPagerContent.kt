/*
 * Renders one page of an onboarding pager. When invoked with the pager scope, page index and
 * composer, it looks up that page's item. It passes the item, together with the stored callbacks,
 * step actions and current scroll state, to OnboardingUi.onboardingItem. A review callback is kept
 * in a composer slot, so recompositions reuse one lambda. Because the class works on the Composer
 * directly, its slot reads and writes must stay in this order.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.analytics.events.BaseItem
import app.media.DashboardActions
import app.review.InAppReviewHelper
import analytics.OnboardingUi
import app.navigation.Navigator

class OnboardingPagerContent(
    val pages: List<BaseItem>,
    val pagerState: PagerState,
    val selectedPage: Int,
    val tag: String,
    val isInteractive: Boolean,
    val onAnswerSelected: (BaseItem) -> Unit,
    val onNext: (BaseItem, String?) -> Unit,
    val onBack: (BaseItem, String?) -> Unit,
    val onboardingStep: DashboardActions<*>,
    val nextStep: DashboardActions<*>,
    val previousStep: DashboardActions<*>,
    val onSkip: (BaseItem) -> Unit,
    val onFinish: () -> Unit,
    val onPageChanged: (BaseItem) -> Unit,
    val onRetry: () -> Unit,
    val onOptionSelected: (String) -> Unit,
    val analytics: InAppReviewHelper,
    val navigator: Navigator,
    val content: @Composable () -> Unit,
    val scrollState: State<DashboardActions<*>>
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, pageIndex: Int, composer: Composer, changed: Int) {
        // pageIndex must be a valid index into pages; an index past the end throws
        // IndexOutOfBoundsException.
        val item = pages[pageIndex]

        // Review action is cached until the helper or navigator instance changes
        val keysChanged = composer.changedInstance(analytics) or composer.changedInstance(navigator)
        // Composer.Empty marks the first composition, so the lambda is created and stored in the
        // slot before being used.
        var onReview = composer.rememberedValue()
        if (keysChanged || onReview === Composer.Empty) {
            onReview = { analytics.requestReview() }
            composer.updateRememberedValue(onReview)
        }
        @Suppress("UNCHECKED_CAST")
        onReview as () -> Unit

        // Only the bits under 0x70 of the incoming change mask are forwarded, and all other bits
        // are cleared.
        OnboardingUi.onboardingItem(
            item = item,
            pageIndex = pageIndex,
            currentStep = scrollState.value,
            totalPages = pagerState.pageCount,
            selectedPage = selectedPage,
            selectedAnswer = tag,
            isInteractive = isInteractive,
            onAnswerSelected = onAnswerSelected,
            onNext = onNext,
            onBack = onBack,
            onboardingStep = onboardingStep,
            nextStep = nextStep,
            previousStep = previousStep,
            onSkip = onSkip,
            onFinish = onFinish,
            onPageChanged = onPageChanged,
            onRetry = onRetry,
            onOptionSelected = onOptionSelected,
            onReview = onReview,
            content = content,
            composer,
            changed and 0x70,
            0
        )
    }
}
