package app.paywall2

import android.net.Uri
import app.account.CoinsRepositoryImpl
import app.account.PaywallController
import app.account.SubscriptionSync
import app.analytics.events.NoLabel
import app.analytics.events.OnboardingAnswers
import app.analytics.events.PaywallTrigger
import app.chat.ai.MagicItemAvailabilityChecker
import app.data.impl.api.models.Rate
import app.data.impl.api.models.RateModifier
import app.data.impl.api.models.RatesModifier
import app.data.impl.api.models.toDomain
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.feature.screens.SelectedRatesModifier
import app.interop.CallHelpers
import app.interop.CommunityRepository
import app.interop.PaywallsRepository
import app.interop.PurchasesRepository
import app.media2.MediaFileStore
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallFetch
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ReplacementServer

/** A magic item opened in its view model, through App's Koin: its category's default rates are selected, and the picked photo is cached. */
@RunWith(RobolectricTestRunner::class)
class MagicItemViewModelTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun openedItemSelectsItsCategorysDefaultRatesAndCachesThePickedPhoto() = runBlocking {
        server.tasks["e1"] = JsonObject().apply {
            addProperty("event_id", "e1"); addProperty("status", "READY"); addProperty("image_url", "https://img.example/e1.jpg")
        }
        val koin = GlobalContext.get()
        val item = koin.get<CommunityRepository>()
            .fetchCommunityItems("community/daily_shot/items", 1, 1, NoLabel, OnboardingAnswers(emptyMap())).items.first() as MagicItem
        val coins = koin.get<CallHelpers>()
        val short = RateModifier("5s", 1.0, true)
        val high = RateModifier("hd", 2.0, true)
        (coins as CoinsRepositoryImpl).rates.value =
            mapOf(item.category to Rate(1, 2, 3, 5, RatesModifier(listOf(RateModifier("sd", 1.0, false), high), listOf(short))))
        val scope = CoroutineScope(Dispatchers.IO)
        val payments = PaywallController(
            RuntimeEnvironment.getApplication(), scope,
            SubscriptionSync(scope, NoOpPaywallSink(), EmptyProductState(), EmptyPaywallState()),
            object : PaywallsRepository {
                override val paywallFlow = MutableStateFlow(0)
                override suspend fun loadPlacementConfig(trigger: PaywallTrigger) = Result.failure<PaywallFetch>(NoSuchElementException())
                override suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger) = null
            },
            object : PurchasesRepository {},
        )
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val viewModel = MagicItemViewModel(
            item, Uri.fromFile(picked), koin.get<MediaFileStore>(), coins, payments,
            koin.get<AnalyticsRepository>(), MagicItemAvailabilityChecker(payments, coins),
        )

        assertEquals(SelectedRatesModifier(quality = high.toDomain(), duration = short.toDomain()), viewModel.eligibilityState.value)
        val cached = MagicItemViewModel.processFirstImage(viewModel, Uri.fromFile(picked))
        assertNotEquals(Uri.fromFile(picked), cached)
        assertArrayEquals(byteArrayOf(1, 2, 3), File(cached.path!!).readBytes())
    }
}
