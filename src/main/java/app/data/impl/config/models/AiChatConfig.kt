package app.data.impl.config.models

import serialization.SerializedKey

/**
 * Only the two video duration limits are nullable, so readers must handle either being null.
 */
class AiChatConfig(
    @SerializedKey("time_before_applying_effect")
    val timeBeforeApplyingEffect: Int,
    @SerializedKey("enable_suggestion")
    val enableSuggestion: Boolean,
    @SerializedKey("should_show_follow_up")
    val shouldShowFollowUp: Boolean,
    @SerializedKey("max_photo_input")
    val maxPhotoInput: Int,
    @SerializedKey("min_chat_video_duration")
    val minChatVideoDuration: Int?,
    @SerializedKey("max_chat_video_duration")
    val maxChatVideoDuration: Int?
)
