package app.facepicker

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.account.AiProfileRepository
import app.analytics.events.AiProfileRegion
import app.analytics.events.UserFlow
import app.analytics.events.Vector3
import app.data.impl.api.DailyShotsApi
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import com.google.gson.JsonParser
import hd.toMagicItem
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer

/**
 * The face picker of a group shot, opened from the start as the picker opens it: each face gets one of the user's AI
 * profiles from the profile sheet, and Generate opens the paywall without coins, the processing with them.
 */
@RunWith(RobolectricTestRunner::class)
class FacePickerScreenTest {
    private val server = ReplacementServer.start()
    private val uncaught = mutableListOf<Throwable>()
    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        mainThread.uncaughtExceptionHandler = handler
        stopKoin()
        server.stop()
    }

    @Test
    fun eachFaceTakesAProfileAndGenerateGoesOn() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        server.tasks["e1"] = JsonParser.parseString(
            """{"event_id":"e1","image_url":"${server.url}/media/e1.png","template_id":"t-1","media_type":"photo","user":"u"}""",
        ).asJsonObject
        val shot = runBlocking { GlobalContext.get().get<DailyShotsApi>().getDailyShotsItems(1, 20, "", "", mutableMapOf()) }
        // A group shot: two faces on the item's picture.
        val item = shot.items.single().toMagicItem()
            .copy(aiProfileRegions = listOf(AiProfileRegion("", Vector3(0.1, 0.2, 0.25)), AiProfileRegion("", Vector3(0.6, 0.2, 0.25))))
        runBlocking {
            val profiles = GlobalContext.get().get<AiProfileRepository>()
            profiles.generateFreeProfile("ann", listOf("${server.url}/media/a.png"))
            profiles.refresh(force = true)
        }
        val navigator = activity.navigator as AppNavigator
        navigator.navigate(FeedDestination.FacePickerScreen.route + "/" + navigator.argumentSerializer.toUrlEncodedJson(item) + "/" + UserFlow.MAIN.value)
        idleUntil { texts().count { it == "Add AI profile" } == 2 }
        assertEquals(texts().toString(), 2, texts().count { it == "Add AI profile" })

        // Generate waits for every face; each face opens the profile sheet, whose profile goes in that face.
        val name = runBlocking { GlobalContext.get().get<app.account.EnvironmentRepository>().fetchUser().displayName }
        assertTrue(generateSequence(nodes().first { "Generate" in it.texts() }) { it.parent }.any { SemanticsProperties.Disabled in it.config })
        repeat(2) {
            // The face's box stands just before its label.
            val label = nodes().first { "Add AI profile" in it.texts() }.parent!!
            val siblings = label.parent!!.children
            tap(siblings[siblings.indexOfFirst { it.id == label.id } - 1])
            idleUntil { "Your AI profiles" in texts() }
            // The profile's entry in the sheet (its avatar and the user's name).
            idleUntil { nodes().any { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts() == listOf(name) } }
            tap(nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts() == listOf(name) })
            idleUntil { texts().count { it == "Add AI profile" } == 1 - it }
        }
        assertEquals(texts().toString(), 0, texts().count { it == "Add AI profile" })

        click("Generate")
        idleUntil { activity.navController.currentDestination?.route?.startsWith(FeedDestination.Paywall.route + "/") == true }
        assertEquals(FeedDestination.Paywall.route, activity.navController.currentDestination?.route?.substringBefore('/'))
        activity.runOnUiThread { activity.navController.popBackStack() }
        runBlocking {
            server.balances[GlobalContext.get().get<app.account.EnvironmentRepository>().fetchUser().uuid] = 100
            GlobalContext.get().get<app.account.CoinsRepositoryImpl>().fetchCoins()
        }
        idleUntil { "Generate" in texts() }
        click("Generate")
        idleUntil { activity.navController.currentDestination?.route?.startsWith(FeedDestination.ProcessScreen.route) == true }
        assertEquals(FeedDestination.ProcessScreen.route, activity.navController.currentDestination?.route?.substringBefore('/'))
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** The semantics of every window (the screen's and its sheets'). */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap { it.texts() }

    private fun click(text: String) {
        val target = nodes().filter { text in it.texts() }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        tap(target)
    }

    private fun tap(target: SemanticsNode) {
        activity.runOnUiThread { target.config[SemanticsActions.OnClick].action!!.invoke() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
