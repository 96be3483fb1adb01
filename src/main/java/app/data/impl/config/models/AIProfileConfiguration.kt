package app.data.impl.config.models

import serialization.SerializedKey

/**
 * Remote config for the AI profile flow. Each property is read from the snake_case key in its
 * SerializedKey annotation, so renaming a Kotlin property does not change the wire name.
 */
class AIProfileConfiguration(
    @SerializedKey("min_photos_count")
    val minPhotosCount: Int,
    @SerializedKey("max_photos_count")
    val maxPhotosCount: Int,
    @SerializedKey("show_profile_configuration_on_start")
    val showProfileConfigurationOnStart: Boolean,
    @SerializedKey("onboarding_video_url")
    val onboardingVideoUrl: String,
    @SerializedKey("tutorial_photo_female_url")
    val tutorialPhotoFemaleUrl: String,
    @SerializedKey("tutorial_photo_male_url")
    val tutorialPhotoMaleUrl: String,
    @SerializedKey("show_finetunable_result_alert")
    val showFinetunableResultAlert: Boolean,
    @SerializedKey("enhancer_onboarding_video_url")
    val enhancerOnboardingVideoUrl: String,
    @SerializedKey("enhancer_tutorial_video_url")
    val enhancerTutorialVideoUrl: String
)
