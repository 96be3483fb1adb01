package app.data.impl.api

import app.valbeza.serverUrl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** The rewards endpoints, reached through the app's base address and the replacement server that it names. */
class RewardsApiTest {
    private val server = ReplacementServer.start()
    private val api = Retrofit.Builder().baseUrl(serverUrl("https://api.service.example/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(RewardsApi::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun claimingTheAvailableRewardOpensTheNextDayAndRefusesASecondClaim() = runBlocking {
        val first = api.getRewards().first()!!
        assertEquals("available", first.status)

        val after = api.claimReward(first.id)
        assertEquals(listOf("claimed", "available"), after.take(2).map { it!!.status })
        assertEquals(listOf("GET /rewards", "POST /rewards/claim/${first.id}"), server.received)
        assertEquals(409, assertThrows(HttpException::class.java) { runBlocking { api.claimReward(first.id) } }.code())
    }
}
