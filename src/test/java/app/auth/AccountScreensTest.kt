package app.auth

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.account.CoinsRepositoryImpl
import app.analytics.events.AuthFlow
import app.analytics.events.CoinsLoaded
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.rewards.DailyBonusDialog
import app.settings.SettingsFragment
import app.ui.detail.PromocodeFragment
import app.valbeza.R
import app.valbeza.main.MainActivity
import com.google.gson.JsonObject
import contracts.CoinsRepository
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer

/**
 * The account's screens opened from the start as the app opens them (MainActivity over App's Koin graph and the
 * server): the e-mail sign-in, the daily bonus, the promo code and the settings' purchase, each driven through its
 * composed nodes; nothing reaches the main thread uncaught.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val server = ReplacementServer.start()
    private val uncaught = mutableListOf<Throwable>()
    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler
    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
    private val shown get() = host.childFragmentManager.primaryNavigationFragment

    @After
    fun tearDown() {
        uncaught.forEach { it.printStackTrace() }
        mainThread.uncaughtExceptionHandler = handler
        stopKoin()
        server.stop()
    }

    private fun open(route: String) {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.navController.currentDestination != null }
        (activity.navigator as AppNavigator).navigate(route)
    }

    @Test
    fun emailSignInRefusesAnEmptyOrWrongAddressAndSignsInAFilledOne() {
        open("${FeedDestination.EmailLogin.route}/${AuthFlow.SETTINGS.value}")
        idleUntil { shown is ComposeScreenFragment }
        node { SemanticsActions.SetText in it.config }
        assertEquals(null, nodeOrNull { SemanticsProperties.Error in it.config })
        for (wrong in listOf("", "ann.example.com")) {
            node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(wrong))
            tap("Continue with email")
            idleUntil { nodeOrNull { SemanticsProperties.Error in it.config } != null }
            println("DEBUG email " + nodes().map { it.config.toString() })
            assertTrue(nodeOrNull { SemanticsProperties.Error in it.config } != null)
        }
        assertFalse(server.reports.any { "ann" in it.toString() })

        node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("ann@example.com"))
        tap("Continue with email")
        idleUntil { shown !is ComposeScreenFragment }
        assertTrue(server.reports.any { "ann@example.com" in it.toString() })
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun dailyBonusClaimsTheAvailableDaysOneAfterAnother() {
        open(FeedDestination.DailyBonus.route)
        idleUntil { host.childFragmentManager.fragments.any { it is DailyBonusDialog } }
        tap("Claim")
        idleUntil { server.claimedRewards.values.sumOf { it.size } == 1 }
        // The sheet shows the list as the server gives it back (the second day available) before it is tapped again.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        tap("Claim")
        idleUntil { server.claimedRewards.values.sumOf { it.size } == 2 }
        assertEquals(2, server.claimedRewards.values.sumOf { it.size })
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun promoCodeRefusesAnEmptyOrUnknownCodeAndRedeemsAKeptOne() {
        server.invites["SPRING"] = JsonObject().apply { addProperty("credits_count", 5) }
        open(FeedDestination.PromocodeScreen.route)
        idleUntil { shown is PromocodeFragment }
        for (code in listOf("", "WINTER")) {
            node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
            tap("Activate")
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            val vm = (PromocodeFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(shown) as Lazy<*>).value as promo.PromocodeViewModel
            println("DEBUG promo " + vm.state.value + " " + vm.alert.value?.message + " " + nodes().filter { SemanticsActions.OnClick in it.config }.map { it.config.getOrNull(SemanticsProperties.Text) })
            assertEquals("Promo code not found", ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
        }
        node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("SPRING"))
        tap("Activate")
        idleUntil { shown !is PromocodeFragment }
        assertEquals("You have successfully activated. Enjoy your 5 coins!", ShadowToast.getTextOfLatestToast())
        val coins = GlobalContext.get().get<CoinsRepository>() as CoinsRepositoryImpl
        idleUntil { coins.coinsState.value == CoinsLoaded(5) }
        assertEquals(CoinsLoaded(5), coins.coinsState.value)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun settingsSubscribeIsRefusedByTheBillingStandInAndSaysSo() {
        open(FeedDestination.Settings.route)
        idleUntil { shown is SettingsFragment }
        tap("Subscribe")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** The semantics nodes of every window (the dialog's bottom sheet has its own). */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return views.filterIsInstance<View>().flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun nodeOrNull(match: (SemanticsNode) -> Boolean) = nodes().firstOrNull(match)

    private fun node(match: (SemanticsNode) -> Boolean): SemanticsNode {
        idleUntil { nodeOrNull(match) != null }
        return nodeOrNull(match)!!
    }

    private fun tap(text: String) = node {
        SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } &&
            it.config.getOrNull(SemanticsProperties.Disabled) == null
    }.config[SemanticsActions.OnClick].action!!()

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
