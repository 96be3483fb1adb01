package app.data.impl.api.models

import app.analytics.events.ReviewTrigger
import com.google.gson.annotations.SerializedName

/** What asks for a review, as remote config names it. */
enum class AppReviewTriggerData {
    @SerializedName("after_share")
    AFTER_SHARE,
}

fun AppReviewTriggerData.toDomain(): ReviewTrigger = when (this) {
    AppReviewTriggerData.AFTER_SHARE -> ReviewTrigger.AFTER_SHARE
}
