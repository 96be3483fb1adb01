package app.data.impl.config.models

import app.data.impl.api.models.AppReviewTriggerData
import app.data.impl.api.models.ReviewMethodData
import app.data.impl.api.models.toDomain
import app.analytics.events.ReviewPrompt
import com.google.gson.annotations.SerializedName

class AppReviewConfiguration(
    @SerializedName("review_method")
    val reviewMethod: ReviewMethodData,
    @SerializedName("decline_times_until_stop_prompting")
    val declineTimesUntilStopPrompting: Int,
    @SerializedName("trigger")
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
