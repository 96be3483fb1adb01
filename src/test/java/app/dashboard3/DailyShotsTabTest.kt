package app.dashboard3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The bottom menu's daily shots item over App's Koin graph and the server: DashboardFragment opens and its compose view
 * shows the daily shots' screen (app.zalsano.ScreenContentLambda kind 29, then ScreenComposableLambda kind 2 with its
 * header, ComposeScreenLambda kind 10) under the segment's title; nothing reaches the main thread uncaught meanwhile.
 * The server keeps the schemes that the app bundles (assets/default_dashboard_segments.json), and answers them.
 */
@RunWith(RobolectricTestRunner::class)
class DailyShotsTabTest {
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
    fun theDailyShotsItemShowsTheDailyShotsScreen() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        val bundled = RuntimeEnvironment.getApplication().assets.open("default_dashboard_segments.json").reader().readText()
        server.segments.addAll(JsonParser.parseString(bundled).asJsonArray)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment

        activity.findViewById<View>(R.id.menu_daily_shots).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is DashboardFragment }
        assertEquals(FeedDestination.DailyShots.route, activity.navController.currentDestination?.route)
        val screen = host.childFragmentManager.primaryNavigationFragment as DashboardFragment
        // The bundled daily shots screen is titled so.
        idleUntil { texts(screen.view).contains("Daily shots") }
        assertTrue(texts(screen.view).contains("Daily shots"))
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** The texts that the compose roots under [view] show. */
    private fun texts(view: View?): List<String> = when (view) {
        is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
