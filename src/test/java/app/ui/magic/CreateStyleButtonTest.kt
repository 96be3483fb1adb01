package app.ui.magic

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
import app.dashboard2.DashboardFragment
import app.navigation2.AppNavigator
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import com.google.gson.JsonParser
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * A dashboard screen's create button (the main screen's and the dashboard items screen's: a navigation to
 * `create_style_screen` with none of the route's arguments) opens the custom-style editor under its fuller name
 * [PaywallFragment]: no item, and the editor's body (its generate button) shows.
 */
@RunWith(RobolectricTestRunner::class)
class CreateStyleButtonTest {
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
    fun theCreateButtonOpensTheEditor() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        // A dashboard screen that shows the create button beside its one subtag.
        server.segments += JsonParser.parseString(
            """{"layout_style":"waterfall","segment":{"icon":"","title":"Styles","segment_id":"styles"},
               "screen":{"title":"Styles","shows_create_button":true,"segments":[{"icon":"","title":"New","segment_id":"new"}]},
               "source":{"type":"remote","path":"community/daily_shot/items"}}""",
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        activity.settleStart()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        (activity.navigator as AppNavigator).openDeeplink("valbeza://dashboard_items_screen?tags=styles")
        idleUntil { host.childFragmentManager.primaryNavigationFragment is DashboardFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        var create: SemanticsNode? = null
        idleUntil {
            create = nodes(screen.view).firstOrNull { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Create" }
            }
            create != null
        }
        create!!.config[SemanticsActions.OnClick].action!!()

        idleUntil { host.childFragmentManager.primaryNavigationFragment is PaywallFragment }
        assertEquals(FeedDestination.CreateStyleScreen.route, navController.currentDestination?.route?.substringBefore('?'))
        val editor = host.childFragmentManager.primaryNavigationFragment as PaywallFragment
        assertNull(editor.viewModel.magicItem)
        idleUntil { nodes(editor.view).any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Generate" } } }
        assertTrue(nodes(editor.view).any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Generate" } })
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun nodes(view: View?): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
