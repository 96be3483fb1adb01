package app.valbeza.main

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import app.valbeza.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer

/**
 * The program as a test starts it: the replacement server (before App, so the app's base addresses point at it), then
 * MainActivity over App's Koin graph, with what reaches the main thread uncaught collected; the shown screen's texts
 * and taps on its buttons. [stop] after the test.
 */
class StartedApp {
    val server = ReplacementServer.start()
    val uncaught = mutableListOf<Throwable>()
    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler
    lateinit var activity: MainActivity

    fun start(): StartedApp {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.navController.currentDestination != null }
        return this
    }

    fun stop() {
        mainThread.uncaughtExceptionHandler = handler
        stopKoin()
        server.stop()
    }

    val route get() = activity.navController.currentDestination?.route

    fun screen() = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    private fun nodes(): List<SemanticsNode> = (screen()?.view?.findViewById<ComposeView>(R.id.compose_view)?.getChildAt(0)
        as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    fun texts() = nodes().flatMap { it.texts() }

    /** Waits until [text] shows, then checks that it does and that nothing reached the main thread meanwhile. */
    fun assertShown(text: String) {
        idleUntil { text in texts() }
        assertTrue("$text not in ${texts()}", text in texts())
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    fun tap(label: String) {
        nodes().first { SemanticsActions.OnClick in it.config && label in it.texts() }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
