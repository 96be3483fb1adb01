/*
 * Maps the API daily reward model to the domain DailyReward by copying its fields and converting
 * the status string.
 */
package app.data.impl.api.models

import app.domain.entities.DailyReward
import app.analytics.events.DailyRewardStatus

fun DailyRewardModel.toDomain() = DailyReward(
    day = day,
    id = id,
    imageName = imageName,
    name = name,
    reward = reward,
    status = when (status) {
        "claimed" -> DailyRewardStatus.CLAIMED
        "available" -> DailyRewardStatus.AVAILABLE
        "locked" -> DailyRewardStatus.LOCKED
        else -> DailyRewardStatus.LOCKED
    }
)
