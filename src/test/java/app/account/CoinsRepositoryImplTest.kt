package app.account

import app.analytics.events.CoinsLoaded
import com.google.gson.JsonObject
import contracts.CoinsRepository
import kotlinx.coroutines.runBlocking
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

/**
 * The coins through App's Koin graph and the server: the balance loads, a promo code adds to it once, and a photo is
 * allowed by it.
 */
@RunWith(RobolectricTestRunner::class)
class CoinsRepositoryImplTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun repository() = GlobalContext.get().get<CoinsRepository>() as CoinsRepositoryImpl

    @Test
    fun promoCodeAddsCoinsOnceAndThePhotoThenFits() = runBlocking {
        val coins = repository()
        coins.refreshCoins(force = true)
        assertEquals(CoinsLoaded(0), coins.coinsState.value)
        assertFalse(coins.canGeneratePhoto("portrait", null, null))

        server.invites["SPRING"] = JsonObject().apply { addProperty("credits_count", 5) }
        assertEquals(5, coins.redeemPromoCode("SPRING").getOrThrow().coins)
        assertEquals(CoinsLoaded(5), coins.coinsState.value)
        assertTrue(coins.canGeneratePhoto("portrait", null, null))
        assertEquals("400", coins.redeemPromoCode("SPRING").exceptionOrNull()!!.message)
        assertEquals(5, coins.fetchCoins().getOrThrow())

        assertEquals("404", coins.redeemPromoCode("NONE").exceptionOrNull()!!.message)
    }
}
