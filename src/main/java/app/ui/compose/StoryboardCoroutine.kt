/*
 * Gates ad generation for a SearchPresenter and then runs it. loadStoryboard checks the
 * subscription and the prompt, then hands off to loadStoryboardFromState. That function reads the
 * storyboard id from the presenter's state, calls startAdsGeneration and reports the outcome
 * through the presenter's shared uiEvent and generationState holders and its analytics repository.
 * The file also holds a helper that reports onboarding from two awaited flags, and one that drives
 * a pager.
 */
package app.ui.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import app.account.OnboardingRepository
import app.analytics.events.AdsGenerationError
import app.analytics.events.AdsMediaUploadingFinished
import app.analytics.events.AdsMediaUploadingStarted
import app.analytics.events.AdsSource
import app.analytics.events.AdsValidationError
import app.analytics.events.OnboardingNotResolved
import app.media.ChatMessageWrapper
import app.paywall.OpenGenerationResult
import app.paywall.ShowGenerationError
import app.paywall.ShowPaywall
import app.util.runCatchingSuspend
import kotlinx.coroutines.Deferred
import loading.state.GenerationFailed
import loading.state.GenerationFinished
import loading.state.GenerationRunning
import loading.state.MissingPrompt
import loading.state.StoryboardReady
import loading.state.ValidationFailed
import loading.state.ValidationPassed

// Refreshes the subscription, shows the paywall for non-subscribers and validates the prompt
// before the generation is started.
suspend fun loadStoryboard(
    presenter: SearchPresenter
) {
    presenter.subscriptionRepository.refresh()

    // Non-subscribers get a paywall event and stop here, so no validation or generation runs for
    // them.
    if (!presenter.isSubscribed()) {
        val result = ShowPaywall(presenter.paywallSource)
        presenter.uiEvent.value = ChatMessageWrapper(result)
        return
    }

    // Only a blank prompt fails, so "   " gives [MissingPrompt] while any non-blank text passes.
    val failures = if (presenter.prompt.value.isBlank()) {
        listOf(MissingPrompt)
    } else {
        emptyList()
    }

    val validation = if (failures.isEmpty()) ValidationPassed else ValidationFailed(failures)

    when (validation) {
        is ValidationFailed -> {
            // On failure the result is published and each failure's toString is tracked, but
            // generation is never started.
            presenter.validationResult.value = validation
            presenter.analyticsRepository.trackEvent(
                AdsValidationError(validation.failures.map { it.toString() })
            )
        }
        ValidationPassed -> loadStoryboardFromState(presenter)
    }
}

suspend fun loadStoryboardFromState(
    presenter: SearchPresenter
) {

    // Any storyboard state other than StoryboardReady yields a null id and takes the error path
    // below.
    val storyboardId = (presenter.storyboardState.value as? StoryboardReady)?.storyboardId

    if (storyboardId == null) {
        presenter.uiEvent.value = ChatMessageWrapper(ShowGenerationError)
        presenter.generationState.value = GenerationFailed
        presenter.analyticsRepository.trackEvent(
            AdsGenerationError(AdsSource.ADS, "storyboard job not ready")
        )
        return
    }

    // Running is set before the analytics event and the generation call, so observers see it for
    // the whole call.
    presenter.generationState.value = GenerationRunning

    presenter.analyticsRepository.trackEvent(
        AdsMediaUploadingStarted(
            storyboardId,
            presenter.prompt.value,
            presenter.category.value,
            presenter.aspectRatios.value,
            presenter.duration.selected.value,
            presenter.fps.selected.value,
            presenter.sessionId
        )
    )

    // Only a failure of startAdsGeneration reaches onFailure. The sync and refresh calls are each
    // wrapped on their own, so their failures are swallowed and the finish event, navigation and
    // GenerationFinished still follow.
    runCatchingSuspend { presenter.startAdsGeneration(storyboardId) }
        .onSuccess { result ->
            runCatchingSuspend { presenter.syncAfterGeneration() }
            presenter.analyticsRepository.trackEvent(
                AdsMediaUploadingFinished(
                    result,
                    presenter.duration.selected.value,
                    presenter.fps.selected.value
                )
            )
            runCatchingSuspend { presenter.refreshAfterGeneration() }
            // The navigation event is emitted before the state flips to GenerationFinished.
            presenter.uiEvent.value = ChatMessageWrapper(OpenGenerationResult)
            presenter.generationState.value = GenerationFinished
        }
        .onFailure { error ->
            presenter.uiEvent.value = ChatMessageWrapper(ShowGenerationError)
            presenter.generationState.value = GenerationFailed
            presenter.analyticsRepository.logError(null, error)
            presenter.analyticsRepository.trackEvent(AdsGenerationError(AdsSource.ADS, error.message))
        }
}

// Reports the onboarding as unresolved when both flags turn out false.
suspend fun collectOnboardingFlags(
    prefs: Deferred<Boolean>,
    call: Deferred<Boolean>,
    repository: OnboardingRepository,
    event: String
) {

    // Both deferreds are awaited in turn, and the event fires only when both are false:
    // false/false tracks it, true/false does not.
    val completed = prefs.await()
    val onboardingTrigger = call.await()

    if (!completed && !onboardingTrigger) {
        repository.analyticsRepository.trackEvent(
            OnboardingNotResolved(event)
        )
    }
}

// On the last page both callbacks run, otherwise the pager scrolls to slotId.
suspend fun waitForSlot(
    slotController: PagerState,
    pages: List<*>,
    immediate: () -> Unit,
    delayed: () -> Unit,
    slotId: Int
) {

    val now = slotController.currentPage

    // With 4 pages, page 3 is the last, so immediate runs and then delayed, with no scroll.
    if (now == pages.size - 1) {
        immediate()
        delayed()
    } else {
        // Every page but the last scrolls to slotId over 300 ms, whatever the distance.
        slotController.animateScrollToPage(
            slotId,
            animationSpec = tween(300)
        )
    }
}
