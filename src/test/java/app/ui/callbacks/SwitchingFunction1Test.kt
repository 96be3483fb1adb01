package app.ui.callbacks

import android.os.Looper
import app.account.PaywallController
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallProduct
import app.analytics.events.Price
import app.analytics.events.PurchaseCompleted
import app.analytics.events.PurchaseStatus
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import app.settings.SettingsViewModel
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.DestinationPlugin
import java.math.BigDecimal
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The settings paywall's completed purchase (kind 17) through App's Koin graph: the purchase's follow-up marks it a
 * success and logs the payment with the plan bought; the billing stand-in, told of no purchase, keeps the account unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchingFunction1Test {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun completedPurchaseIsLoggedAndTheAccountStaysUnpaid() {
        val koin = GlobalContext.get()
        val delivered = LinkedBlockingQueue<BaseEvent>()
        (koin.get<AnalyticsRepository>() as AnalyticsRepositoryImpl).amplitude.add(object : DestinationPlugin() {
            override fun track(payload: BaseEvent): BaseEvent = payload.also { delivered.add(it) }
        })
        val viewModel = koin.get<SettingsViewModel>()
        val price = Price(BigDecimal("39.99"), "$39.99", "$", "USD")
        val product = PaywallProduct("Yearly", "", price, null, null, 0, null, false, false, true, "yearly_39", "", null, null)

        SwitchingFunction1(17, viewModel, product).invoke(PurchaseCompleted)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PurchaseStatus.PURCHASE_SUCCESS, viewModel.paywallEvents.value)
        val event = generateSequence { delivered.poll(20, TimeUnit.SECONDS)!! }.first { it.eventType == "payment" }
        val params = event.eventProperties!!
        assertEquals("yearly_39", params["product_id"])
        assertEquals("39.99", params["price"])
        assertEquals("USD", params["currency_code"])
        assertEquals("settings_paywall", params["source"])
        assertEquals("settings_paywall", params["paywall_id"])
        val payments = koin.get<PaywallController>()
        val end = System.currentTimeMillis() + 10_000
        while (payments.paywallState.value == AccountStatus.LOADING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(AccountStatus.NONE, payments.paywallState.value)
    }
}
