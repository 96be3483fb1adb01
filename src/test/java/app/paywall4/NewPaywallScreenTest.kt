package app.paywall4

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.analytics.events.EmptyInput
import app.profile.SelnodexProfileMapper
import com.selnodex.Selnodex
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexConfig
import com.selnodex.models.SelnodexFlow
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPlacementFetchPolicy
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexSubscriptionUpdateParameters
import com.selnodex.ui.SelnodexUI
import com.selnodex.utils.SelnodexResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK-drawn paywall: it offers the placement's products, and buying one with no store leaves the user unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewPaywallScreenTest {
    private fun listener(onRestore: (Boolean) -> Unit = {}) = PaywallFlowListener(
        {}, {}, {}, null, SelnodexSubscriptionUpdateParameters.ReplacementMode.CHARGE_FULL_PRICE,
        { _, _ -> }, { _, _ -> }, {}, onRestore, {},
    )

    @Test
    fun showsTheProductsAndAPurchaseLeavesTheUserUnpaid() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Selnodex.activate(activity, SelnodexConfig.Builder("key").build())
        lateinit var flow: SelnodexFlow
        lateinit var products: List<SelnodexPaywallProduct>
        Selnodex.getFlow("main", "en", SelnodexPlacementFetchPolicy.Default) { flow = (it as SelnodexResult.Success).value }
        Selnodex.getFlowProducts(flow) { products = (it as SelnodexResult.Success).value }
        val state = LoadedPaywallState(SelnodexUI.FlowConfiguration("main", emptyMap(), SelnodexUI.FlowConfiguration.Screens(emptyMap())), flow, products)
        val started = mutableListOf<String>()
        val failed = mutableListOf<SelnodexError>()
        var shown = false
        val view = ComposeView(activity)
        view.setContent {
            NewPaywallScreen(
                state, null, SelnodexSubscriptionUpdateParameters.ReplacementMode.CHARGE_FULL_PRICE, {}, { shown = true }, {}, {}, {}, {},
                { started += it.vendorProductId }, { _, _ -> error("no store can finish a purchase") }, { error, _ -> failed += error },
            )
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        fun SemanticsNode.text() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString { it.text }
        assertTrue(shown)
        assertEquals(listOf("Weekly", "Monthly", "Yearly", "Close"), nodes.map { it.text() }.filter { it.isNotEmpty() })

        nodes.first { it.text() == "Weekly" && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("weekly"), started)
        assertSame(SelnodexError.Code.BILLING_SERVICE_UNAVAILABLE, failed.single().selnodexErrorCode)
        lateinit var profile: SelnodexProfile
        Selnodex.getProfile { profile = (it as SelnodexResult.Success).value }
        assertSame(EmptyInput, SelnodexProfileMapper.map(profile).subscription)
    }

    @Test
    fun aRestoreReportsPremiumOnlyForAnActivePremiumLevel() {
        val results = mutableListOf<Boolean>()
        val listener = listener { results += it }
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun profile(vararg levels: SelnodexProfile.AccessLevel) = SelnodexProfile("p", null, levels.associateBy { it.id }, emptyMap())
        listener.onRestoreSuccess(profile(), context)
        listener.onRestoreSuccess(profile(SelnodexProfile.AccessLevel("premium", false, "weekly")), context)
        listener.onRestoreSuccess(profile(SelnodexProfile.AccessLevel("coins", true, "pack")), context)
        listener.onRestoreSuccess(profile(SelnodexProfile.AccessLevel("premium", true, "weekly")), context)
        assertEquals(listOf(false, false, false, true), results)
    }
}
