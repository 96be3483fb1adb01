package app.valbeza.paywall

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.analytics.events.PaywallProduct
import app.paywall3.PaywallRepository
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexPlacementFetchPolicy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main paywall's plan cards show the billing service's products with their prices, and a tap picks the plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainPaywallSubscriptionTest {
    @Test
    fun plansShowTheirPricesAndATapPicksOne() {
        Selnodex.activate(RuntimeEnvironment.getApplication(), SelnodexConfig.Builder("key").build())
        val products = runBlocking { PaywallRepository().fetchPaywall("main", "en", SelnodexPlacementFetchPolicy.Default, true).products }
        val picked = mutableListOf<PaywallProduct>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { Column { products.forEach { MainPaywallSubscription(it, it.isYearly, { p -> picked += p }) } } }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        val cards = nodes.filter { SemanticsActions.OnClick in it.config }

        assertEquals(listOf(
            listOf("Weekly", "$6.99 / week"),
            listOf("Monthly", "3.75 / week", "$14.99 / month"),
            listOf("Yearly", "0.96 / week", "$49.99 / year", "Save ${products[2].weeklyDiscountPercents}%"),
        ), cards.map { it.texts() })
        cards[2].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("yearly"), picked.map { it.vendorProductId })
    }
}
