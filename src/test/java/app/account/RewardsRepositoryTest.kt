package app.account

import app.analytics.events.DailyRewardStatus
import kotlinx.coroutines.runBlocking
import media.Success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The start's reward check, through App's graph and its reward Retrofit: the server's rewards by day, claimed one by one until none is left. */
@RunWith(RobolectricTestRunner::class)
class RewardsRepositoryTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun rewardsAreCheckedUntilNoneIsAvailable() = runBlocking {
        val koin = GlobalContext.get()
        val rewards = koin.get<RewardsRepository>()
        assertTrue(rewards.checkAvailableRewards())
        assertEquals((1..7).toList(), (rewards.rewards.value as Success).value.map { it.day })
        assertEquals(DailyRewardStatus.AVAILABLE, (rewards.rewards.value as Success).value.first().status)

        for (day in 1..7) rewards.loadRewards("day$day")
        assertEquals((1..7).sumOf { it * 5 }, server.balances[koin.get<UserIdentityProvider>().getCachedUuid()])
        assertFalse(rewards.checkAvailableRewards())
        assertTrue((rewards.rewards.value as Success).value.all { it.status == DailyRewardStatus.CLAIMED })
    }
}
