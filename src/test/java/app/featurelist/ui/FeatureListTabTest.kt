package app.featurelist.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer

/**
 * The bottom menu's feature list item over App's Koin graph and the server with its catalog: the feature list screen
 * shows the features that the server keeps; nothing reaches the main thread uncaught meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureListTabTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start().load()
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
    fun theFeatureListItemShowsTheServersFeatures() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()

        activity.findViewById<View>(R.id.menu_feature).performClick()
        val wanted = server.features.map { it.asJsonObject["subtitle"].asString }
        idleUntil { texts(activity.window.decorView).containsAll(wanted) }
        assertEquals(FeedDestination.FeatureListBottomNav.route, activity.navController.currentDestination?.route)
        assertTrue(texts(activity.window.decorView).containsAll(wanted))
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** The texts that the compose roots under [view] show. */
    private fun texts(view: View?): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
