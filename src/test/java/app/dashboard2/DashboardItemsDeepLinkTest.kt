package app.dashboard2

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
import app.navigation2.AppNavigator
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
 * The dashboard items deep link opens the dashboard screen of the segment that its tags name ([DashboardFragment] over
 * Koin's [DashboardViewModel]) with its title and its source's items, a tap on one opening it; a link whose tags name no
 * segment opens the screen with nothing on it.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardItemsDeepLinkTest {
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
    fun theDeepLinkShowsTheSegmentsScreenAndNothingForAnUnknownOne() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        for (segment in listOf("portraits" to "Portraits", "styles" to "Styles")) {
            server.segments += JsonParser.parseString(
                """{"layout_style":"waterfall","segment":{"icon":"","title":"${segment.second}","segment_id":"${segment.first}"},
                   "screen":{"title":"${segment.second}","shows_create_button":false,"segments":[{"icon":"","title":"New","segment_id":"new"}]},
                   "source":{"type":"remote","path":"community/daily_shot/items"}}""",
            )
        }
        // The remote source's two items, as the server pages them.
        for (id in listOf("e1", "e2")) {
            server.tasks[id] = JsonParser.parseString(
                """{"event_id":"$id","image_url":"${server.url}/media/$id.png","template_id":"t-$id","media_type":"photo","user":"u"}""",
            ).asJsonObject
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        activity.settleStart()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        val navigator = activity.navigator as AppNavigator

        navigator.openDeeplink("valbeza://dashboard_items_screen?tags=styles&subtags=new")
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? DashboardFragment)?.let { "Styles" in texts(it.view) } == true }
        assertEquals(FeedDestination.DashboardItems.route, navController.currentDestination?.route?.substringBefore('/'))
        val screen = host.childFragmentManager.primaryNavigationFragment as DashboardFragment
        assertTrue("Styles" in texts(screen.view))
        assertEquals("new", screen.viewModel.screenState.value?.selectedSubtag?.value?.tags)
        // Its two cells (a tap with no text and no role: the subtag has its text, the back and save buttons their
        // role); a tap opens the item.
        var cells = emptyList<SemanticsNode>()
        idleUntil {
            cells = nodes(screen.view).filter {
                SemanticsActions.OnClick in it.config && SemanticsProperties.Role !in it.config && SemanticsProperties.Text !in it.config
            }
            cells.size == 2
        }
        assertEquals(2, cells.size)
        cells.first().config[SemanticsActions.OnClick].action!!()
        idleUntil { navController.currentDestination?.route?.startsWith(FeedDestination.AiProfileTutorial.route) == true }
        assertEquals(FeedDestination.AiProfileTutorial.route, navController.currentDestination?.route?.substringBefore('/'))

        navigator.openDeeplink("valbeza://dashboard_items_screen?tags=nothing")
        idleUntil { host.childFragmentManager.primaryNavigationFragment.let { it is DashboardFragment && it !== screen } }
        val unknown = host.childFragmentManager.primaryNavigationFragment as DashboardFragment
        // The schemes are loaded already (the first screen showed one): the view model answers at once.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertNull(unknown.viewModel.screenState.value)
        assertEquals(emptyList<String>(), texts(unknown.view))
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun texts(view: View?): List<String> =
        nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    private fun nodes(view: View?): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
