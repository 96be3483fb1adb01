package app.dashboard3

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.aiprofile.viewmodel.PaywallFragment
import app.domain.entities.MagicItem
import app.feed.FeedDestination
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
import server.ReplacementServer

/**
 * The daily shots' create button (ClosureLambda kind 13): a tap opens the daily shot's screen with the daily shots'
 * template, which the view model finds under the remote config's template id ("chained_daily_shots", the default); on
 * a first start its Parameters row shows the default quality and duration of the rates that the start's coins brought.
 */
@RunWith(RobolectricTestRunner::class)
class DailyShotsCreateTest {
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
    fun theCreateButtonOpensTheDailyShotWithTheTemplate() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        // The server's catalog: the daily shots screen with its create button, the daily shots and their rates.
        server.load()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        activity.findViewById<android.view.View>(R.id.menu_daily_shots).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is DashboardFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as DashboardFragment
        idleUntil { screen.viewModel.dashboardFlow.value != null }
        val view = screen.requireView().findViewById<ComposeView>(R.id.compose_view)
        var create: SemanticsNode? = null
        idleUntil {
            val nodes = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
            create = nodes.firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Create" }
            }
            create != null
        }

        create!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PaywallFragment }
        assertEquals(FeedDestination.CreateDailyShots.route, activity.navController.currentDestination?.route?.substringBefore('/'))
        val opened = host.childFragmentManager.primaryNavigationFragment as PaywallFragment
        assertEquals("chained_daily_shots", (opened.lazyDependency.value as MagicItem).id)
        val shotView = opened.requireView().findViewById<ComposeView>(R.id.compose_view)
        fun texts() = (shotView.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        idleUntil { texts().any { it.startsWith("High and short") } }
        assertTrue(texts().toString(), texts().any { it.startsWith("High and short") })
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
