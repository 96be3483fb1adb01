package app.paywall4

import android.app.Activity
import android.os.Looper
import app.account.ApplicationPropertiesLoader
import app.account.BillingPurchaser
import app.account.CoinsRepositoryImpl
import app.account.DraftsRepository
import app.account.PaywallController
import app.account.PaywallProductRepository
import app.account.StripeAccountSync
import app.account.SubscriptionSync
import app.account.UserRepositoryImpl
import app.analytics.events.PaywallTrigger
import app.analytics.events.PurchaseStatus
import app.auth.credentials.LocalizationState
import app.auth.credentials.RemoteConfigRepository
import app.chat.ai.PaywallTrackingInteractor
import app.chat.ai.PurchaseHandler
import app.domain.repositories.AnalyticsRepository
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.EmptyRetryState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallRepository
import app.preferences.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** The settings paywall through the app's own repositories: it shows the store's products, and an unpaid purchase stays closed. */
@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun showsTheStoreProductsAndAnUnpaidPurchaseStaysClosed() {
        val (viewModel, controller) = paywall()
        until { viewModel.timer.value is PaywallLoadedState }
        val products = (viewModel.timer.value as PaywallLoadedState).getProducts()
        assertEquals(listOf("weekly", "monthly", "yearly"), products.map { it.vendorProductId })

        viewModel.pageIndexSource.value = 2
        viewModel.purchase(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The store refuses (nothing is paid): the purchase in progress ends and the premium gate stays closed.
        until { viewModel.purchaseStatus.value == PurchaseStatus.NONE }
        assertFalse(controller.isPremium.value)
    }
}

/** A paywall view model over the app's own repositories, as its screen gets it, with its payments controller. */
internal fun paywall(): Pair<PaywallViewModel, PaywallController> {
    val koin = GlobalContext.get()
    val context = RuntimeEnvironment.getApplication()
    val scope = koin.get<CoroutineScope>()
    val analytics = koin.get<AnalyticsRepository>()
    val paywalls = PaywallProductRepository(
        scope, analytics, PaywallRepository(), koin.get<LocalizationState>(), koin.get<PreferencesRepository>(),
        koin.get<RemoteConfigRepository>(), EmptyRetryState(),
    )
    val sync = SubscriptionSync(scope, NoOpPaywallSink(), EmptyProductState(), EmptyPaywallState())
    val controller = PaywallController(context, scope, sync, paywalls, BillingPurchaser(context, paywalls, NoOpPaywallSink()))
    val coins = koin.get<CoinsRepositoryImpl>()
    val viewModel = PaywallViewModel(
        PaywallTrigger.SETTINGS_PAYWALL, koin.get(), analytics, PurchaseHandler(controller, coins, analytics), controller,
        coins, koin.get<UserRepositoryImpl>(), koin.get<DraftsRepository>(), koin.get<StripeAccountSync>(),
        koin.get<ApplicationPropertiesLoader>(), PaywallTrackingInteractor(analytics, controller),
    )
    return viewModel to controller
}
