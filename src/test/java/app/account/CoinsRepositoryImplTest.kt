package app.account

import android.app.Application
import app.analytics.events.CoinsLoaded
import app.analytics.events.EnvironmentPreferences
import app.analytics.events.FeatureFlag
import app.auth.credentials.LocalizationState
import app.data.impl.AnalyticsRepositoryImpl
import app.data.impl.api.CoinsApi
import app.data.impl.api.ProductsApi
import app.data.impl.api.PromocodesApi
import app.debug.overrides.FeatureFlagRepository
import app.debug.overrides.StateHolder
import app.startup.AppStartupTracker
import app.valbeza.serverUrl
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** The coins through the server: the balance loads, a promo code adds to it once, and a photo is allowed by it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoinsRepositoryImplTest {
    private val server = ReplacementServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    private fun repository(): CoinsRepositoryImpl {
        val retrofit = Retrofit.Builder().baseUrl(serverUrl("https://api.service.example/")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val noOverrides = object : StateHolder {
            override fun getValues() = MutableStateFlow(emptyMap<FeatureFlag, Boolean>())
            override suspend fun collect(key: FeatureFlag, enabled: Boolean): Any? = Unit
            override suspend fun emit(): Any? = Unit
            override suspend fun remove(key: FeatureFlag): Any? = Unit
        }
        val flags = FeatureFlagsStore(scope, FeatureFlagRepository(scope, flowOf(emptyMap()), noOverrides))
        val analytics = AnalyticsRepositoryImpl(RuntimeEnvironment.getApplication(), scope)
        val environment = object : EnvironmentRepository {
            override suspend fun fetchUser(timeoutMillis: Long) = EnvironmentPreferences("ann-1", false, 0, "secret", "Ann", false)
        }
        return CoinsRepositoryImpl(
            retrofit.create(CoinsApi::class.java), retrofit.create(ProductsApi::class.java), retrofit.create(PromocodesApi::class.java),
            LocalizationState(flags, scope), scope, analytics, environment, AppStartupTracker(analytics),
        )
    }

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
        assertTrue(coins.redeemPromoCode("SPRING").getOrThrow().success)
        assertEquals(5, coins.fetchCoins().getOrThrow())

        assertEquals("404", coins.redeemPromoCode("NONE").exceptionOrNull()!!.message)
    }
}
