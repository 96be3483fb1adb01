/*
 * Lists daily rewards and claims one by id; both calls return the full reward list, whose entries
 * may be null.
 */
package app.data.impl.api

import app.data.impl.api.models.DailyRewardModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RewardsApi {

    @GET("/rewards")
    suspend fun getRewards(): List<DailyRewardModel?>

    @POST("/rewards/claim/{reward_id}")
    suspend fun claimReward(
        @Path("reward_id") rewardId: String,
    ): List<DailyRewardModel?>
}
