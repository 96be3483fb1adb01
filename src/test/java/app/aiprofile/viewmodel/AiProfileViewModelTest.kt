package app.aiprofile.viewmodel

import android.os.Looper
import app.account.AiProfileRepository
import app.account.CoinsRepositoryImpl
import app.account.PaywallController
import app.account.SubscriptionSync
import app.account.UserIdentityProvider
import app.analytics.events.PaywallTrigger
import app.analytics.events.RateModifier
import app.chat.ai.MagicItemAvailabilityChecker
import app.chat.components.appBuild
import app.data.impl.api.models.Rate
import app.data.impl.api.models.RatesModifier
import app.domain.entities.MagicItem
import app.feature.screens.SelectedRatesModifier
import app.interop.PaywallsRepository
import app.media.ChatMessageWrapper
import app.interop.PurchasesRepository
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallFetch
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import media.BuildType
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
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import app.data.impl.api.models.RateModifier as RateOption

/**
 * The AI profile item's screen state through App's Koin graph and the server: continuing waits for the balance and the
 * profiles, the category's default quality is selected and priced, and a dearer selection can't be processed.
 */
@RunWith(RobolectricTestRunner::class)
class AiProfileViewModelTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
        server.stop()
    }

    /** Runs the main looper (where viewModelScope works) until [value] gives a result. */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The view model of a free portrait item, with 30 coins on the server and one profile. */
    private suspend fun viewModel(): AiProfileViewModel {
        appBuild = BuildType.RELEASE
        val koin = GlobalContext.get()
        val coins = koin.get<CoinsRepositoryImpl>()
        val profiles = koin.get<AiProfileRepository>()
        server.balances[koin.get<UserIdentityProvider>().fetchUser().uuid] = 30
        coins.refreshCoins(false, true)
        coins.rates.value = mapOf(
            "portrait" to Rate(10, 0, 0, 0, RatesModifier(listOf(RateOption("sd", 1.0, false), RateOption("hd", 2.0, true)), null)),
        )
        profiles.generateFreeProfile("person-1", emptyList())
        profiles.refresh(force = true)

        val paywalls = object : PaywallsRepository {
            override val paywallFlow = MutableStateFlow(0)
            override suspend fun loadPlacementConfig(trigger: PaywallTrigger) = Result.failure<PaywallFetch>(NoSuchElementException())
            override suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger) = null
        }
        val sync = SubscriptionSync(scope, NoOpPaywallSink(), EmptyProductState(), EmptyPaywallState())
        val payments = PaywallController(RuntimeEnvironment.getApplication(), scope, sync, paywalls, object : PurchasesRepository {})
        val item = Gson().fromJson("""{"category":"portrait","isFree":true}""", MagicItem::class.java)
        return AiProfileViewModel(item, profiles, coins, payments, koin.get(), MagicItemAvailabilityChecker(payments, coins))
    }

    @Test
    fun continuingWaitsForTheLoadAndTheSelectionIsPricedFromTheCategory() = runBlocking {
        val viewModel = viewModel()
        val watchers = listOf(viewModel.continueState, viewModel.priceState).map { flow -> scope.launch { flow.collect {} } }

        assertEquals(RateModifier("hd", 2.0, true), viewModel.selectedPairState.value.quality)
        assertTrue(await { viewModel.continueState.value.takeIf { it } })
        assertEquals(30, viewModel.coinsState.value)
        assertEquals(listOf("person-1"), (viewModel.pendingPairState.value as List<*>).map { (it as app.analytics.events.AIProfile).personId })
        assertEquals(20, await { viewModel.priceState.value.takeIf { it != 0 } })
        assertTrue(viewModel.canProcessPhoto())

        viewModel.selectedPairFlow.value = SelectedRatesModifier(RateModifier("4k", 4.0, false), null)
        assertEquals(40, await { viewModel.priceState.value.takeIf { it != 20 } })
        assertFalse(viewModel.canProcessPhoto())
        watchers.forEach { it.cancel() }
    }

    @Test
    fun generatingGoesAheadWithCoinsAndElseOpensTheFreePhotoLimitPaywall() = runBlocking {
        val viewModel = viewModel()
        // onGenerateClicked (ActionRouter kind 8): the coins are fetched again, then the go-ahead or the paywall.
        StateCollector(viewModel, 1)()
        assertEquals(Unit, (viewModel.errorState.value as ChatMessageWrapper<*>).getContentIfNotHandled())

        // With no coins left, the free photo limit's paywall opens instead.
        server.balances[GlobalContext.get().get<UserIdentityProvider>().fetchUser().uuid] = 0
        (viewModel.coinsRepository as CoinsRepositoryImpl).refreshCoins(false, true)
        StateCollector(viewModel, 1)()
        assertEquals(PaywallTrigger.FREE_PHOTO_LIMIT, (viewModel.loadingState.value as ChatMessageWrapper<*>).getContentIfNotHandled())
    }
}
