package app.data.impl.config.models

import app.data.impl.api.models.AppReviewTriggerData
import app.data.impl.api.models.ReviewMethodData
import app.data.impl.api.models.toDomain
import app.analytics.events.ReviewPrompt
import serialization.SerializedKey

class AppReviewConfiguration(
    @SerializedKey("review_method")
    val reviewMethod: ReviewMethodData,
    @SerializedKey("decline_times_until_stop_prompting")
    val declineTimesUntilStopPrompting: Int,
    @SerializedKey("trigger")
    val trigger: AppReviewTriggerData
) {

    /**
     * Maps the wire model to ReviewPrompt. reviewMethod becomes reviewType, and the decline count
     * passes through unchanged.
     */
    fun toDomain(): ReviewPrompt = ReviewPrompt(
        trigger = trigger.toDomain(),
        reviewMethod = reviewMethod.toDomain(),
        count = declineTimesUntilStopPrompting
    )
}
