package app.previews

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.analytics.events.UserFlow
import app.data.impl.api.DailyShotsApi
import app.domain.entities.MagicItem
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.StartedApp
import app.valbeza.main.settleStart
import app.viewer.ViewerFragment
import com.google.gson.JsonParser
import hd.toMagicItem
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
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
 * The screens a template's photo goes through before the processing, each opened from the start as the app opens it:
 * the photo preview and the AI profile ready screen show their content, and the preview's Generate opens the
 * processing with the photo. The two-photo preview: [TwoPhotoPreviewTest].
 */
@RunWith(RobolectricTestRunner::class)
class PreviewScreensTest {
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
    fun thePhotoPreviewShowsThePhotoItsIdentityAndRatesAndGeneratesIt() {
        val item = start()
        giveCoins()
        val photo = photo("p.png")
        (activity.navigator as AppNavigator).openPhotoPreview(photo, item, UserFlow.MAIN, null)
        val texts = awaitTexts<app.paywall.viewmodel.ComposeFragment>("Set identity")
        assertTrue(texts.toString(), texts.contains("Generate"))
        // The identity line opens its sheet over the preview.
        click<app.paywall.viewmodel.ComposeFragment>("Set identity")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(emptyList<Throwable>(), uncaught)

        click<app.paywall.viewmodel.ComposeFragment>("Generate")
        idleUntil { activity.navController.currentDestination?.route?.startsWith(FeedDestination.ProcessScreen.route) == true }
        assertEquals(FeedDestination.ProcessScreen.route, activity.navController.currentDestination?.route?.substringBefore('/'))
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun theAiProfileReadyScreenShowsForAPersonTheAppDoesNotKnow() {
        start()
        (activity.navigator as AppNavigator).navigate("${FeedDestination.AiProfileReadyFullscreen.route}/nobody")
        val texts = awaitTexts<app.flow.ComposeViewFragment>("Your AI profile is ready!")
        assertTrue(texts.toString(), texts.contains("Your AI profile is ready!"))
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun start(): MagicItem {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        server.tasks["e1"] = JsonParser.parseString(
            """{"event_id":"e1","image_url":"${server.url}/media/e1.png","template_id":"t-1","media_type":"photo","user":"u"}""",
        ).asJsonObject
        val shot = runBlocking { GlobalContext.get().get<DailyShotsApi>().getDailyShotsItems(1, 20, "", "", mutableMapOf()) }
        return shot.items.single().toMagicItem()
    }

    /** The account's coins as the server keeps them, fetched again as the app does after a purchase. */
    private fun giveCoins() {
        runBlocking {
            server.balances[GlobalContext.get().get<app.account.EnvironmentRepository>().fetchUser().uuid] = 100
            GlobalContext.get().get<app.account.CoinsRepositoryImpl>().fetchCoins()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun photo(name: String): Uri {
        val file = File(activity.cacheDir, name)
        val bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private inline fun <reified T : Fragment> current(): T? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as? T
    }

    private inline fun <reified T : Fragment> nodes(): List<SemanticsNode> {
        val compose = current<T>()?.view?.findViewById<ComposeView>(R.id.compose_view) ?: return emptyList()
        return (compose.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private inline fun <reified T : Fragment> awaitTexts(text: String): List<String> {
        var texts = emptyList<String>()
        idleUntil {
            texts = nodes<T>().flatMap { it.texts() }
            text in texts
        }
        return texts
    }

    /** Clicks the clickable node that holds [text] (itself or its parent). */
    private inline fun <reified T : Fragment> click(text: String) {
        val target = nodes<T>().filter { text in it.texts() }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        activity.runOnUiThread { target.config[SemanticsActions.OnClick].action!!.invoke() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}

/**
 * The two-photo preview from the start: the main screen's cell of the catalog's two-photo template ("Double
 * exposure", a photo with a second photo), the picker's two-photos button, a photo of one's own from the gallery, the
 * preview, whose Generate waits for the second photo; with it, the paywall without coins, and with coins the
 * processing and its result in the viewer.
 */
@RunWith(RobolectricTestRunner::class)
class TwoPhotoPreviewTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theTwoPhotoPreviewGeneratesOnceItsSecondPhotoIsPicked() {
        app.server.load()
        app.start()
        app.activity.runOnUiThread { app.activity.findViewById<View>(R.id.menu_home).performClick() }
        // The account's coins as the server keeps them (the picker takes a photo only when the template can be made).
        coins(100)
        // The Portraits row's fifth cell.
        openCell(4)
        app.assertShown("Double exposure")
        click("Create style")
        // The selfie hint first, whose Got it asks the gallery.
        app.idleUntil { "Got it" in texts() }
        click("Got it")
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo("a.png")))
        app.idleUntil { app.route?.startsWith(FeedDestination.TwoPhotoPreviewScreen.route) == true }
        app.assertShown("Generate")
        // The price as the photo preview shows it: Portraits' image rate at the default rates.
        app.assertShown("2 coins")
        assertTrue(app.texts().toString(), "High" in app.texts())
        // Generate waits for the second photo, which the add button picks from the gallery.
        click("Generate")
        assertTrue(app.route!!.startsWith(FeedDestination.TwoPhotoPreviewScreen.route))
        val labels = R.string::class.java.fields.filter { it.name.startsWith("two_images_picker_button_title_") }
            .map { app.activity.getString(it.getInt(null)) }.toSet()
        click(texts().last { it in labels })
        val second = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(second.intent, Activity.RESULT_OK, Intent().setData(photo("b.png")))
        val fragment = app.screen() as app.paywall2.PaywallFragment
        app.idleUntil { fragment.viewModel.selectedImageState.value != null }

        // With no coins left the paywall opens; with coins again the processing, then its result.
        coins(0)
        click("Generate")
        app.idleUntil { app.route?.startsWith(FeedDestination.Paywall.route + "/") == true }
        assertEquals(FeedDestination.Paywall.route, app.route?.substringBefore('/'))
        app.activity.runOnUiThread { app.activity.navController.popBackStack() }
        coins(100)
        app.assertShown("Generate")
        click("Generate")
        app.idleUntil { app.route?.startsWith(FeedDestination.ProcessScreen.route) == true }
        assertEquals(FeedDestination.ProcessScreen.route, app.route?.substringBefore('/'))
        app.idleUntil { app.screen() is ViewerFragment }
        assertTrue("${app.route}", app.screen() is ViewerFragment)
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }

    /** Taps the main screen's first row's cell [index], the row scrolled to it (the cell shown whole). */
    private fun openCell(index: Int) {
        fun shown() = (app.screen()?.view?.findViewById<ComposeView>(R.id.compose_view)?.getChildAt(0) as? RootForTest)
            ?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
        fun row() = shown().firstOrNull { SemanticsProperties.HorizontalScrollAxisRange in it.config && !it.boundsInRoot.isEmpty }
        app.idleUntil { row() != null && shown().count { SemanticsActions.OnLongClick in it.config } > 1 }
        app.activity.runOnUiThread { row()!!.config[SemanticsActions.ScrollToIndex].action!!(index) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        tap(shown().filter { SemanticsActions.OnLongClick in it.config && it.parent?.id == row()!!.id && it.boundsInRoot.width * 2 > it.boundsInRoot.height }
            .minBy { it.boundsInRoot.left })
    }

    private fun coins(balance: Int) = runBlocking {
        app.server.balances[GlobalContext.get().get<app.account.EnvironmentRepository>().fetchUser().uuid] = balance
        GlobalContext.get().get<app.account.CoinsRepositoryImpl>().fetchCoins()
    }

    private fun photo(name: String): Uri {
        val file = File(app.activity.cacheDir, name)
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 32) for (x in 0 until 32) image.setRGB(x, y, (x * 8 shl 16) or (y * 8 shl 8))
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** The semantics of every window (the screen's and its dialogs'). */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap { it.texts() }

    private fun click(text: String) {
        tap(nodes().filter { text in it.texts() }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } })
    }

    private fun tap(target: SemanticsNode) {
        app.activity.runOnUiThread { target.config[SemanticsActions.OnClick].action!!.invoke() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
