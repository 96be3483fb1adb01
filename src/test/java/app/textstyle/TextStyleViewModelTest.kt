package app.textstyle

import app.account.ApplicationPropertiesLoader
import app.account.CoinsRepositoryImpl
import app.account.PaywallController
import app.account.SubscriptionSync
import app.analytics.events.PaywallTrigger
import app.chat.ai.MagicItemAvailabilityChecker
import app.data.impl.api.models.Rate
import app.data.impl.api.models.RateModifier
import app.data.impl.api.models.RatesModifier
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.feature.screens.SelectedRatesModifier
import app.interop.PaywallsRepository
import app.interop.PurchasesRepository
import app.media2.MediaFileStore
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallFetch
import com.google.gson.Gson
import contracts.CoinsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.ReplacementServer

/**
 * The text-style screen's choices through its view model, on App's Koin graph: the category's default quality is
 * preselected, a choice outside the offered options blocks generating, the prompt is held to the properties' limit,
 * and a generate click hands the screen a true result.
 */
@RunWith(RobolectricTestRunner::class)
class TextStyleViewModelTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun ratesPromptAndGenerateGoThroughTheViewModel() {
        val koin = GlobalContext.get()
        val coins = koin.get<CoinsRepository>() as CoinsRepositoryImpl
        val hd = RateModifier("HD", 2.0, true)
        val sd = RateModifier("SD", 1.0, false)
        coins.rates.value = mapOf("portrait" to Rate(1, 1, 1, 1, RatesModifier(quality = listOf(sd, hd), duration = null)))
        val paywalls = object : PaywallsRepository {
            override val paywallFlow = MutableStateFlow(0)
            override suspend fun loadPlacementConfig(trigger: PaywallTrigger) = Result.failure<PaywallFetch>(NoSuchElementException())
            override suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger) = null
        }
        val scope = CoroutineScope(Dispatchers.Main)
        val sync = SubscriptionSync(scope, NoOpPaywallSink(), EmptyProductState(), EmptyPaywallState())
        val payments = PaywallController(RuntimeEnvironment.getApplication(), scope, sync, paywalls, object : PurchasesRepository {})
        val item = Gson().fromJson("""{"category":"portrait","isFree":true,"id":"1"}""", MagicItem::class.java)
        val viewModel = TextStyleViewModel(
            item, "", koin.get<MediaFileStore>(), MagicItemAvailabilityChecker(payments, coins), coins, payments,
            koin.get<AnalyticsRepository>(), koin.get<ApplicationPropertiesLoader>(),
        )
        ShadowLooper.idleMainLooper()

        assertEquals(SelectedRatesModifier(quality = hd.toDomainModifier(), duration = null), viewModel.selectedRatesState.value)
        viewModel.updateRatesModifiers(SelectedRatesModifier(quality = null, duration = null))
        ShadowLooper.idleMainLooper()
        assertFalse(viewModel.canGenerateFlow.value)
        viewModel.updateRatesModifiers(SelectedRatesModifier(quality = sd.toDomainModifier(), duration = null))
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.canGenerateFlow.value)

        val limit = viewModel.maxPromptLength.value
        viewModel.onPromptChange("x".repeat(limit + 5))
        assertEquals(limit, viewModel.promptState.value.length)

        viewModel.onGenerateClick()
        assertEquals(true, viewModel.generateResultState.value?.getContentIfNotHandled())
    }

    private fun RateModifier.toDomainModifier() = app.analytics.events.RateModifier(label, multiplier, default)
}
