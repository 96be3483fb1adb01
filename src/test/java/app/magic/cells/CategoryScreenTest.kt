package app.magic.cells

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer

/**
 * A category's "See all" on the main screen (the server's catalog's categories) opens the category's full screen,
 * which shows its title and its templates' cells.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryScreenTest {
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
    fun seeAllOpensTheCategoryWithItsTemplates() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        activity.navController.navigate(FeedDestination.Main.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { nodes(host.requireView()).any { "See all" in texts(it) } }
        nodes(host.requireView()).first { "See all" in texts(it) }.config[SemanticsActions.OnClick].action!!()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ComposeViewFragment }
        assertEquals("magic_full_screen/{category_id}", activity.navController.currentDestination?.route)
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        idleUntil { nodes(screen).count { SemanticsActions.OnLongClick in it.config } == 4 }
        assertEquals(listOf("Portraits"), nodes(screen).flatMap { texts(it) })
        // The category's first four templates (of six) fill the screen, each a cell that takes a tap and a long press.
        assertEquals(4, nodes(screen).count { SemanticsActions.OnLongClick in it.config })
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
