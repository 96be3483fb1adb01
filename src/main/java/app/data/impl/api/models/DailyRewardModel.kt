package app.data.impl.api.models

import xp.b_2

data class DailyRewardModel(
    @b_2("day") val day: Int,
    @b_2("id") val id: String,
    @b_2("image_name") val imageName: String,
    @b_2("name") val name: String,
    @b_2("reward") val reward: Int,
    @b_2("status") val status: String,
)
