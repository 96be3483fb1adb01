/*
 * Loads onboarding surveys and custom onboarding screens from root-relative paths, since each path
 * starts with a slash; the category variants insert the caller's category as a path segment.
 */
package app.data.impl.api

import app.data.impl.config.models.FirebaseOnboardingConfigurationItem
import app.data.impl.config.models.FirebaseOnboardingSurvey
import retrofit2.http.GET
import retrofit2.http.Path

interface OnboardingApi {

    @GET("/onboarding_survey")
    suspend fun getOnboardingSurvey(): FirebaseOnboardingSurvey

    @GET("/onboarding_survey/{category}")
    suspend fun getCustomOnboardingSurvey(
        @Path("category") category: String,
    ): FirebaseOnboardingSurvey

    @GET("/custom_onboardings/{category}")
    suspend fun getCustomOnboarding(
        @Path("category") category: String,
    ): List<FirebaseOnboardingConfigurationItem>
}
