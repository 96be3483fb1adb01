package app.paywall3

import android.app.Application
import app.account.PaywallMapper
import app.analytics.events.PaywallId
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexFlow
import com.selnodex.models.SelnodexPlacementFetchPolicy
import com.selnodex.models.SelnodexRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A placement's paywall as the billing service offers it, mapped into the app's products and paywall. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallRepositoryTest {
    private val repository = PaywallRepository()

    @Test
    fun fetchesThePlacementsProductsAndMapsThem() = runBlocking {
        Selnodex.activate(RuntimeEnvironment.getApplication(), SelnodexConfig.Builder("key").build())
        val fetch = repository.fetchPaywall("main", "en", SelnodexPlacementFetchPolicy.Default, true)

        assertFalse(fetch.hasViewConfiguration)
        assertNull(fetch.configuration.viewConfiguration)
        val (weekly, monthly, yearly) = fetch.products
        assertEquals(listOf("weekly", "monthly", "yearly"), fetch.products.map { it.vendorProductId })
        assertTrue(weekly.isWeekly && monthly.isMonthly && yearly.isYearly)
        assertEquals("$6.99", weekly.price.localizedString)
        assertEquals(listOf(6.99, 3.75, 0.96), fetch.products.map { it.pricePerWeek })

        val paywall = PaywallMapper.buildPaywall(fetch.configuration)
        assertEquals(fetch.products, paywall.products)
        assertEquals(PaywallId.NONE, paywall.paywallId)
        assertTrue(paywall.shouldShowPaywall)

        assertEquals("yearly", repository.fetchProduct("main", "yearly", SelnodexPlacementFetchPolicy.Default).vendorProductId)
        assertTrue(runCatching { repository.fetchProduct("main", "lifetime", SelnodexPlacementFetchPolicy.Default) }
            .exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun theRemoteConfigOfTheLocalesLanguageSetsTextsDiscountAndStyle() {
        val config = mapOf(
            "id" to "skip_offer",
            "should_hide" to true,
            "title" to mapOf("en" to "Go premium", "pt" to "Seja premium"),
            "subtitle" to mapOf("en" to "Everything unlocked"),
            "subscribe_button_colors" to mapOf("start_color" to "#FF0000", "end_color" to "#00FF00", "text_color" to "nope"),
            "products" to mapOf("weekly" to mapOf("discount" to 30.0, "title" to mapOf("pt" to "Semanal"))),
        )
        val flow = SelnodexFlow("main", SelnodexFlow.Placement("main", "b"), listOf(
            SelnodexRemoteConfig("en_US", config - "should_hide"), SelnodexRemoteConfig("pt-PT", config),
        ))
        val products = runBlocking { fetchPlacementBlock("main", SelnodexPlacementFetchPolicy.Default).second }
        val paywall = PaywallMapper.buildPaywall(app.analytics.events.PaywallConfiguration(null, products, flow, "pt"))

        assertEquals("Seja premium", paywall.title)
        assertEquals("Everything unlocked", paywall.subtitle)
        assertEquals(PaywallId.SKIP_OFFER, paywall.paywallId)
        assertFalse(paywall.shouldShowPaywall)
        assertNull(paywall.purchaseButtonStyle)
        assertEquals("b", paywall.abTest)
        val weekly = paywall.products.first()
        assertEquals("Semanal", weekly.title)
        assertEquals(30, weekly.discount)
        assertEquals(9.99, weekly.oldPrice!!, 0.0)
        assertEquals("Monthly", paywall.products[1].title)
    }
}
