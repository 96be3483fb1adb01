/*
 * Describes one daily reward: its day number, identifier, image, name, reward value and status.
 */
package app.domain.entities

import app.analytics.events.DailyRewardStatus

data class DailyReward(
    val day: Int,
    val id: String,
    val imageName: String,
    val name: String,
    val reward: Int,
    val status: DailyRewardStatus
)
