package app.data.flow

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import java.time.Duration
import org.junit.After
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
 * The main screen (MagicComposeFragment over App's Koin graph and the server): its compose view shows the magic
 * dashboard (ScreenContentLambda kind 26: MagicScreen).
 */
@RunWith(RobolectricTestRunner::class)
class MagicComposeFragmentTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theMainScreenShowsItsDashboard() {
        // Frames come only as the looper's clock moves on: an endless animation on the screen (an infinite transition)
        // would otherwise draw frame after frame without idleFor ever reaching its end.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        activity.settleStart()
        navController.navigate(FeedDestination.Main.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MagicComposeFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as MagicComposeFragment
        val view = fragment.requireView().findViewById<ComposeView>(R.id.compose_view)
        var texts = emptyList<String>()
        idleUntil {
            val root = view.getChildAt(0) as? RootForTest
            texts = root?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
                .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
            "Profile" in texts
        }
        // The dashboard's header (its profile button) over the fragment's bottom bar.
        assertTrue(texts.toString(), "Profile" in texts && "Home" in texts)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
