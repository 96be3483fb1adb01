package app.valbeza.screens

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
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import com.google.gson.JsonObject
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
 * The search screen over App's Koin graph and the server with its catalog: the typed text stays in the field, the
 * templates whose name or tags hold it show, and a tap on one opens the picker with it; the back button leaves it, and so
 * does the system back.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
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
    fun typingShowsTheMatchingTemplatesAndATapOpensThePicker() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        activity.navController.navigate(FeedDestination.Search.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchComposeFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        idleUntil { nodes(screen).any { SemanticsActions.SetText in it.config } }
        nodes(screen).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Portrait"))
        idleUntil { "Oil painting" in texts(screen) }
        assertEquals("Portrait", nodes(screen).firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }.text)
        assertEquals(listOf("AI portrait", "Anime portrait", "Oil painting"), texts(screen))

        nodes(screen).first { "Oil painting" in texts(it) }.config[SemanticsActions.OnClick].action!!()
        idleUntil { activity.navController.currentDestination?.route?.startsWith(FeedDestination.Picker.route) == true }
        val picker = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        idleUntil { "Oil painting" in texts(picker) }
        assertEquals(listOf("Oil painting"), texts(picker).filter { it == "Oil painting" })
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun aFailedSearchLeavesTheNextOneShowingItsTemplates() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        activity.navController.navigate(FeedDestination.Search.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchComposeFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        idleUntil { nodes(screen).any { SemanticsActions.SetText in it.config } }
        val type = { text: String -> nodes(screen).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }
        // The server fails the first search (a template it can't read), then answers again.
        val unreadable = JsonObject()
        server.templates += unreadable
        type("Portrait")
        idleUntil { "POST /search/api/v1/search" in server.received }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        server.templates -= unreadable
        type("Oil")
        idleUntil { "Oil painting" in texts(screen) }
        assertEquals(listOf("Oil painting"), texts(screen))
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun theBackButtonLeavesTheSearch() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        val start = activity.navController.currentDestination!!.route
        activity.navController.navigate(FeedDestination.Search.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchComposeFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val back = { nodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") } }
        idleUntil { back() != null }
        back()!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { activity.navController.currentDestination?.route == start }
        assertEquals(start, activity.navController.currentDestination?.route)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun theSystemBackLeavesTheSearch() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        val start = activity.navController.currentDestination!!.route
        activity.navController.navigate(FeedDestination.Search.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchComposeFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.navController.currentDestination?.route == start }
        assertEquals(start, activity.navController.currentDestination?.route)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View) = nodes(view).flatMap { texts(it) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
