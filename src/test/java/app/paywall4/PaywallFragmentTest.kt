package app.paywall4

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import app.analytics.events.PaywallTrigger
import app.navigation2.AppNavigator
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer

/**
 * The paywall opened as the screens open it (openPaywall): it shows its offer while no pop-up or web purchase has
 * answered yet (the fragment's result scopes hold no result), and nothing reaches the main thread uncaught.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallFragmentTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()
    private val uncaught = mutableListOf<Throwable>()
    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler

    @After
    fun tearDown() {
        mainThread.uncaughtExceptionHandler = handler
        stopKoin()
        server.stop()
    }

    @Test
    fun thePaywallShowsItsOfferBeforeAnyResult() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment

        (activity.navigator as AppNavigator).openPaywall(PaywallTrigger.DEFAULT, false)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PaywallFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as PaywallFragment
        val view = screen.requireView().findViewById<ComposeView>(R.id.compose_view)
        var texts = emptyList<String>()
        idleUntil {
            texts = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
                .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
            "Restore purchases" in texts
        }
        // The screen's effects run once it has composed.
        val settled = System.currentTimeMillis() + 2_000
        idleUntil { System.currentTimeMillis() > settled }
        assertTrue(texts.toString(), "Restore purchases" in texts)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
