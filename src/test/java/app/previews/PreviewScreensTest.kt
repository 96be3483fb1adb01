package app.previews

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import app.valbeza.main.settleStart
import com.google.gson.JsonParser
import hd.toMagicItem
import java.io.File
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
 * The screens a template's photo goes through before the processing, each opened from the start as the app opens it:
 * the photo preview, the two-photo preview and the AI profile ready screen show their content, and the previews'
 * Generate opens the processing with the photos.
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
    fun theTwoPhotoPreviewGeneratesOnceItsSecondPhotoIsPicked() {
        val item = start()
        val first = photo("a.png")
        val navigator = activity.navigator as AppNavigator
        // A user flow the app doesn't know reads as none (UserFlow.findQuestionTypeByValue).
        navigator.navigate(FeedDestination.TwoPhotoPreviewScreen.route + "/" + navigator.argumentSerializer.toUrlEncodedJson(item) +
            "/" + Uri.encode(first.toString()) + "/unknown_flow")
        awaitTexts<app.paywall2.PaywallFragment>("Generate")
        // Generate waits for the second photo, which the add button picks from the gallery.
        click<app.paywall2.PaywallFragment>("Generate")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(activity.navController.currentDestination?.route!!.startsWith(FeedDestination.TwoPhotoPreviewScreen.route))
        val second = photo("b.png")
        clickLast<app.paywall2.PaywallFragment>()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(second))
        val fragment = current<app.paywall2.PaywallFragment>()!!
        idleUntil { fragment.viewModel.selectedImageState.value != null }

        // With no coins the paywall opens; with coins kept for the account the processing does.
        click<app.paywall2.PaywallFragment>("Generate")
        idleUntil { activity.navController.currentDestination?.route?.startsWith(FeedDestination.Paywall.route + "/") == true }
        assertEquals(FeedDestination.Paywall.route, activity.navController.currentDestination?.route?.substringBefore('/'))
        activity.runOnUiThread { activity.navController.popBackStack() }
        giveCoins()
        awaitTexts<app.paywall2.PaywallFragment>("Generate")
        click<app.paywall2.PaywallFragment>("Generate")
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

    /** Clicks the second slot's add button: the one whose label is a slot's add label (the first slot reads Change). */
    private inline fun <reified T : Fragment> clickLast() {
        val labels = R.string::class.java.fields.filter { it.name.startsWith("two_images_picker_button_title_") }
            .map { activity.getString(it.getInt(null)) }.toSet()
        click<T>(nodes<T>().flatMap { it.texts() }.last { it in labels })
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
