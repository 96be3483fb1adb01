/*
 * Decides whether to ask for an app review by combining the remote review config with the launch
 * count, a per-session flag and a set of excluded item ids held by the review repository.
 */
package app.chat.ai

import app.account.ApplicationPropertiesLoader
import app.analytics.events.ReviewTrigger
import app.interop.AppReviewRepository
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ReviewEligibilityChecker(
    appReviewRepository: AppReviewRepository,
    applicationPropertiesRepository: ApplicationPropertiesLoader,
    ) {

    val launchCountFlow = appReviewRepository.countState
    val sessionFlow = appReviewRepository.flagState
    val eligibilityFlow = applicationPropertiesRepository.propertiesRepository
        .asStateFlow()
        .filterNotNull()
        .map { it.appReviewConfig }
    val excludedIdsFlow = appReviewRepository.readonlyState

    suspend fun shouldRequestReview(trigger: ReviewTrigger, fromItemId: String?): Boolean {
        // Suspends until application properties are loaded, since null properties are filtered
        // out.
        val reviewPrompt = eligibilityFlow.first()
        val isSessionShow = sessionFlow.first()

        // With a config count of 5 and a matching trigger, a launch count of 4 qualifies and a
        // count of 5 does not.
        val originalEligibility =
            !isSessionShow
            && reviewPrompt.trigger == trigger
            && launchCountFlow.value < reviewPrompt.count
        val fromItemIsExcluded =
            fromItemId != null
            && fromItemId in excludedIdsFlow.value

        return originalEligibility && !fromItemIsExcluded
    }
}
