package app.flow.collect

import app.data.impl.api.OnboardingApi
import media.runSuspendCatching

/**
 * The request that completing the onboarding sends for the chosen category (OnboardingInteractor, also named
 * app.requests.ResultRequester): the category's own onboarding, its demo slides, from the server. A category that has
 * none, or a failed request, gives null; the onboarding completes either way.
 */
class ReportSender(private val onboardingApi: OnboardingApi) {
    suspend fun sendReport(key: String?): Any? =
        key?.let { runSuspendCatching { onboardingApi.getCustomOnboarding(it) }.getOrNull() }

    suspend fun sendDemoRequest(category: String): Any? = sendReport(category)
}
