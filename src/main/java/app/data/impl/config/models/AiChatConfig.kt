/*
 * Carries remote settings for the AI chat flow, each read from the snake_case key named in its
 * SerializedName annotation.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

/**
 * The two video duration bounds are nullable, unlike the other fields.
 */
class AiChatConfig(
    @SerializedName("time_before_applying_effect")
    val timeBeforeApplyingEffect: Int,
    @SerializedName("enable_suggestion")
    val enableSuggestion: Boolean,
    @SerializedName("should_show_follow_up")
    val shouldShowFollowUp: Boolean,
    @SerializedName("max_photo_input")
    val maxPhotoInput: Int,
    @SerializedName("min_chat_video_duration")
    val minChatVideoDuration: Int?,
    @SerializedName("max_chat_video_duration")
    val maxChatVideoDuration: Int?
)
