/*
 * Records the user's answer to the review prompt. Each answer goes to analytics along with the
 * trigger and the review method current at that moment. A like then clears the stored review
 * state, while a dislike or a dismissal refreshes it. The review method comes from the application
 * properties, so it follows any later change to them.
 */
package app.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.account.ApplicationPropertiesLoader
import app.analytics.events.CustomRatePopupAnswered
import app.analytics.events.FeedbackType
import app.analytics.events.ReviewMethod
import app.analytics.events.ReviewTrigger
import app.domain.repositories.AnalyticsRepository
import app.interop.AppReviewRepository

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ReviewViewModel(
    private val trigger: ReviewTrigger,
    private val appReviewRepository: AppReviewRepository,
    private val analyticsRepository: AnalyticsRepository,
    applicationPropertiesRepository: ApplicationPropertiesLoader,
) : ViewModel() {
    /**
     * Eagerly starts collecting when the view model is created; until the first properties value
     * is mapped, EXTERNAL is reported.
     */
    val modeState: StateFlow<ReviewMethod> =
        applicationPropertiesRepository.propertiesRepository
            .asStateFlow()
            .map { properties -> properties.appReviewConfig.reviewMethod }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ReviewMethod.EXTERNAL)

    fun sendLike() {
        // modeState.value is read when the answer is given, so the event carries the method in
        // force at that moment.
        analyticsRepository.trackEvent(CustomRatePopupAnswered(trigger, modeState.value, FeedbackType.LIKE))
        // A like clears the stored state, whereas a dislike below refreshes it instead.
        appReviewRepository.clearState()
    }

    fun sendDislike() {
        analyticsRepository.trackEvent(CustomRatePopupAnswered(trigger, modeState.value, FeedbackType.DISLIKE))
        appReviewRepository.refresh()
    }

    /** The review dialog closed without an answer: counted as turned down, as a dislike is (the stored state is refreshed). */
    fun onReviewDismissed() = appReviewRepository.refresh()
}
