package app.data.flow

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import app.account.CoinsRepositoryImpl
import app.account.EnvironmentRepository
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer

/**
 * A tap on a main-screen cell (MagicScreen's onCellClick, MagicEventHandler kind 0) opens the picker with its template:
 * the cells are the categories' templates that the server's catalog holds, as the main screen loads them; the picker
 * reads the free saves' limits from the remote config's values; its like button gives a template with no likes its first.
 */
@RunWith(RobolectricTestRunner::class)
class MagicCellTapTest {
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
    fun aTapOnACellOpensThePicker() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        activity.settleStart()
        navController.navigate(FeedDestination.Main.route)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MagicComposeFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as MagicComposeFragment
        val view = fragment.requireView().findViewById<ComposeView>(R.id.compose_view)
        var nodes = emptyList<SemanticsNode>()
        idleUntil {
            nodes = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
            nodes.any { SemanticsActions.OnLongClick in it.config }
        }
        // The account's coins, as the server keeps them: the template can be made at once, so the picker checks the
        // free saves' limits.
        runBlocking {
            server.balances[GlobalContext.get().get<EnvironmentRepository>().fetchUser().uuid] = 10
            GlobalContext.get().get<CoinsRepositoryImpl>().fetchCoins()
        }
        // A cell takes a tap and a long press (its save); the header's and the bar's buttons a tap alone. The second is a
        // photo template's (the first takes AI profiles).
        val cell = nodes.filter { SemanticsActions.OnLongClick in it.config }[1]
        cell.config[SemanticsActions.OnClick].action!!()
        idleUntil { navController.currentDestination?.route?.startsWith(FeedDestination.Picker.route) == true }
        assertEquals(FeedDestination.Picker.route, navController.currentDestination?.route?.substringBefore('?'))
        // The picker shows the catalog's first category's second template.
        var shown = emptyList<String>()
        idleUntil {
            val picker = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<ComposeView>(R.id.compose_view)
            shown = (picker?.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
                .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
            "Anime portrait" in shown
        }
        assertTrue(shown.toString(), "Anime portrait" in shown)
        // The picker reads the remote config's magic_video (stubs/remoteconfig/values.json): one free save a day, none
        // used yet, so it shows its tutorial, which Got it closes.
        var tutorial = emptyList<SemanticsNode>()
        idleUntil {
            tutorial = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::semantics).orEmpty()
            tutorial.any { "Got it" in it.texts() }
        }
        tutorial.first { SemanticsActions.OnClick in it.config && "Got it" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(FeedDestination.Picker.route, navController.currentDestination?.route?.substringBefore('?'))
        // The template has no likes yet; the like button, the topmost plain button above Save's label, gives its first.
        val picker = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<ComposeView>(R.id.compose_view)
        val pickerNodes = (picker.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        val save = pickerNodes.first { it.texts() == listOf("Save") }.boundsInRoot
        pickerNodes.filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }
            .filter { it.boundsInRoot.bottom <= save.top && kotlin.math.abs(it.boundsInRoot.center.x - save.center.x) < 1f }
            .minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!()
        idleUntil { server.received.any { it.startsWith("POST /community/items/") && it.endsWith("/toggle-like") } }
        assertTrue(server.received.toString(), server.received.any { it.startsWith("POST /community/items/") && it.endsWith("/toggle-like") })
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun semantics(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { semantics(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
