/*
 * Finishes onboarding. The chosen category is always stored, and when present it is also written
 * to the data store, starts background prefetching of templates and feed, and is sent as a demo
 * request.
 */
package app.chat.ai

import app.account.OnboardingRepositoryImpl
import app.account.UserRepositoryImpl as UserRepository
import app.analytics.events.OnboardingNotResolved
import app.account.OnboardingRepository
import app.preferences.SetUserCategoryEdit
import app.requests.ResultRequester
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Completes onboarding with the chosen category.
 */
class OnboardingInteractor(
    private val userRepository: UserRepository,
    private val onboardingRepository: OnboardingRepository,
    private val requester: ResultRequester
) {
    suspend fun completeOnboarding(category: String?) {
        // categoryStore is set on both paths, with null when nothing was chosen.
        userRepository.categoryStore.set(category)
        if (category != null) {
            userRepository.dataStore.runInIo(SetUserCategoryEdit(category)::invoke)
        }
        val onboarding = onboardingRepository as OnboardingRepositoryImpl
        val scope = onboarding.scope
        if (category == null) {
            // A null category is only reported, so this event always carries null.
            onboarding.analytics.trackEvent(OnboardingNotResolved(category))
        } else {
            // Both loads run in parallel; a background job waits for them
            val templates = scope.async { onboarding.prefetchTemplates(category) }
            val feed = scope.async { onboarding.prefetchFeed(category) }
            // This job waits on both loads instead of the caller, so completeOnboarding returns
            // without waiting for prefetching to finish.
            scope.launch { onboarding.onPrefetched(feed.await(), templates.await(), category) }
        }
        if (category == null) {
            return
        }
        requester.sendDemoRequest(category)
    }
}
