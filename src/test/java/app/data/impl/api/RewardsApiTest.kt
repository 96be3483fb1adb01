package app.data.impl.api

import app.analytics.events.DailyRewardStatus
import app.data.impl.api.models.toDomain
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The rewards API through Retrofit and Gson, against a server answer, and its mapping to the domain. */
class RewardsApiTest {
    private val requests = mutableListOf<String>()

    private val api = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            requests += "${request.method} ${request.url.encodedPath}"
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(REWARDS.toResponseBody("application/json".toMediaType())).build()
        }).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RewardsApi::class.java)

    @Test
    fun claimingReadsTheRewardsBackByTheirKeys() = runBlocking {
        val rewards = api.claimReward("r2").map { it!!.toDomain() }
        assertEquals(listOf("POST /rewards/claim/r2"), requests)
        assertEquals(listOf("day_1.png", "day_2.png", "day_3.png"), rewards.map { it.imageName })
        assertEquals(listOf(DailyRewardStatus.CLAIMED, DailyRewardStatus.AVAILABLE, DailyRewardStatus.LOCKED), rewards.map { it.status })
        assertEquals(listOf(5, 10, 20), rewards.map { it.reward })
    }

    private companion object {
        const val REWARDS = """[
            {"day": 1, "id": "r1", "image_name": "day_1.png", "name": "Day 1", "reward": 5, "status": "claimed"},
            {"day": 2, "id": "r2", "image_name": "day_2.png", "name": "Day 2", "reward": 10, "status": "available"},
            {"day": 3, "id": "r3", "image_name": "day_3.png", "name": "Day 3", "reward": 20, "status": "Claimed"}
        ]"""
    }
}
