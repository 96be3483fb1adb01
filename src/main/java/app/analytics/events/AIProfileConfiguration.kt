/*
 * Holds the photo count limits, start-up flags and video and image links that configure profile
 * setup and its tutorials.
 */
package app.analytics.events

data class AIProfileConfiguration(
    val minPhotosCount: Int,
    val maxPhotosCount: Int,
    val showProfileConfigurationOnStart: Boolean,
    val onboardingVideoUrl: String,
    val tutorialPhotoFemaleUrl: String,
    val tutorialPhotoMaleUrl: String,
    val showFinetunableResultAlert: Boolean,
    val enhancerOnboardingVideoUrl: String,
    val enhancerTutorialVideoUrl: String
)
