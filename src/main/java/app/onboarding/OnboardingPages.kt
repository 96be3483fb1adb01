package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analytics.OnboardingUi
import app.analytics.events.BaseItem
import app.analytics.events.ContentItem
import app.analytics.events.LocalizedText
import app.analytics.events.Paywall2
import app.analytics.events.LoadingMessage
import app.analytics.events.SurveyOnboardingImageTilesItem
import app.analytics.events.SurveyOnboardingImageWithTextItem
import app.analytics.events.SurveyOnboardingMultipleChoiceItem
import app.analytics.events.SurveyOnboardingStartItem
import app.analytics.events.VideoSlide
import app.media.DashboardActions

/**
 * The onboarding's steps in a pager that follows the selected page; the user moves on with a step's button, not by
 * swiping, and on from the last one ends the onboarding. Each page is OnboardingUi.onboardingItem; its steps are
 * [enabled] as the screen passes the view model's loading state (an anonymous user with the app's properties loaded).
 */
@Composable
internal fun OnboardingPager(
    selectedPage: Int, items: List<*>, events: List<DashboardActions<*>?>, selectedAnswer: String, enabled: Boolean,
    actions: List<Function0<Unit>>, handlers: List<Function1<Any?, Unit>>, onNext: (BaseItem, String?) -> Unit,
    onBack: (BaseItem, String?) -> Unit, content: @Composable () -> Unit,
) {
    val steps = items.filterIsInstance<BaseItem>()
    val pagerState = rememberPagerState(selectedPage.coerceIn(0, maxOf(steps.size - 1, 0))) { steps.size }
    LaunchedEffect(selectedPage, steps.size) {
        if (selectedPage in steps.indices) pagerState.scrollToPage(selectedPage)
        // Past the last step the onboarding ends (its finish action), then the next screen opens (the main screen or
        // the AI profile's tutorial).
        else if (steps.isNotEmpty() && selectedPage >= steps.size) { actions[0](); actions[1]() }
    }
    HorizontalPager(pagerState, Modifier.fillMaxSize(), userScrollEnabled = false) { page ->
        OnboardingUi.onboardingItem(
            steps[page], page, events[0], steps.size, selectedPage, selectedAnswer, enabled, handlers[0], onNext, onBack,
            events[1], events[2], events[3], handlers[1], actions[0], handlers[2], actions[1], handlers[3], actions[2],
            content, currentComposer, 0, 0,
        )
    }
}

/** One step: a paywall step shows the screen's own content; the others their texts and a button to go on. */
@Composable
internal fun OnboardingItem(
    item: BaseItem, selectedAnswer: String, isInteractive: Boolean, onNext: (BaseItem, String?) -> Unit,
    content: @Composable () -> Unit,
) {
    when (item) {
        is Paywall2 -> content()
        is SurveyOnboardingImageWithTextItem -> OnboardingUi.onboardingImageWithText(
            item, onNext, LocalizedText::default,
            { onNext(item, selectedAnswer.ifEmpty { null }) }, isInteractive, Modifier.fillMaxSize(), currentComposer, 0,
        )
        else -> OnboardingStep(
            listOfNotNull((item as? ContentItem)?.kind?.default, (item as? VideoSlide)?.title, (item as? VideoSlide)?.subtitle) + stepTexts(item),
            isInteractive,
        ) { onNext(item, selectedAnswer.ifEmpty { null }) }
    }
}

/** A survey step's own texts in the locale: the start screen's, the question's with its answers, the preparing steps. */
private fun stepTexts(item: BaseItem): List<String> = when (item) {
    is SurveyOnboardingStartItem -> item.imagesWithText.mapNotNull { it.newTitle }
    is SurveyOnboardingMultipleChoiceItem -> listOfNotNull(item.newTitle) + item.answers.mapNotNull { it.newText }
    is SurveyOnboardingImageTilesItem -> listOfNotNull(item.newTitle)
    is LoadingMessage -> item.loadingItems.mapNotNull { it.newTitle }
    else -> emptyList()
}

/** The image-with-text step: the texts of its fullest image, put through the screen's translations, and Continue. */
@Composable
internal fun OnboardingImageWithText(
    item: SurveyOnboardingImageWithTextItem, textResolver: (LocalizedText) -> String, onContinue: () -> Unit,
    enabled: Boolean, modifier: Modifier,
) {
    val image = item.imagesWithText.takeIf { it.isNotEmpty() }?.let { item.findLargestImage() }
    val texts = listOfNotNull(
        image?.newTitle ?: image?.title?.let(textResolver), image?.newSubtitle ?: image?.subtitle?.let(textResolver),
    )
    OnboardingStep(texts, enabled, modifier, onContinue)
}

@Composable
private fun OnboardingStep(texts: List<String>, enabled: Boolean, modifier: Modifier = Modifier.fillMaxSize(), onContinue: () -> Unit) {
    Column(modifier.padding(24.dp), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        texts.filter { it.isNotEmpty() }.forEach { Text(it) }
        Button(onContinue, Modifier.fillMaxWidth(), enabled) {
            OnboardingComposables.lambdaMinus1252018866.invoke(this, currentComposer, 0)
        }
    }
}
