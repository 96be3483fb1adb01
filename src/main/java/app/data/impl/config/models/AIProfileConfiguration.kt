package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

/**
 * Remote config for the AI profile flow. Each property is read from the snake_case key in its
 * SerializedName annotation, so renaming a Kotlin property does not change the wire name.
 */
class AIProfileConfiguration(
    @SerializedName("min_photos_count")
    val minPhotosCount: Int,
    @SerializedName("max_photos_count")
    val maxPhotosCount: Int,
    @SerializedName("show_profile_configuration_on_start")
    val showProfileConfigurationOnStart: Boolean,
    @SerializedName("onboarding_video_url")
    val onboardingVideoUrl: String,
    @SerializedName("tutorial_photo_female_url")
    val tutorialPhotoFemaleUrl: String,
    @SerializedName("tutorial_photo_male_url")
    val tutorialPhotoMaleUrl: String,
    @SerializedName("show_finetunable_result_alert")
    val showFinetunableResultAlert: Boolean,
    @SerializedName("enhancer_onboarding_video_url")
    val enhancerOnboardingVideoUrl: String,
    @SerializedName("enhancer_tutorial_video_url")
    val enhancerTutorialVideoUrl: String
)
