package app.dashboard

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
import app.account.EnvironmentRepository
import app.analytics.events.CoinsLoaded
import contracts.CoinsRepository
import app.data.impl.api.CategoriesApi
import app.data.impl.api.models.GetMagicBody
import app.detail.ui.DetailFragment
import app.domain.entities.MagicEffect
import app.domain.entities.MagicFrame
import app.domain.entities.MagicItem
import app.multiresult.MultiresultScreen
import app.navigation.openPicker
import app.navigation2.AppNavigator
import app.ui.picker.GenerationFragment
import app.ui.picker.ScreenActions
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.viewer.MessageTextParams
import app.viewer.ViewerFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer

/**
 * A generation from the picker to its result: a photo picked on the picker goes to processing, which uploads it to
 * the server; the server's result of several media shows in the multiresult, a tap opens the viewer on one, and the
 * multiresult's confirm opens share and save, whose Save all keeps every media and Share hands one on, and the review
 * prompt follows the share.
 */
@RunWith(RobolectricTestRunner::class)
class GenerationChainTest {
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
    fun aPickedPhotoIsProcessedShownAndSaved() {
        val activity = start()
        // The account's coins, as the server keeps them: a generation costs one.
        server.balances[runBlocking { GlobalContext.get().get<EnvironmentRepository>().fetchUser().uuid }] = 10
        val item = template().copy(frames = listOf(MagicFrame(1.0, listOf(MagicEffect("e", "s", null, listOf("ink", "oil", "neon"))))))
        (activity.navigator as AppNavigator).openPicker(item, UserFlow.NONE)
        val picker = shown<GenerationFragment>(activity)
        idleUntil { (GlobalContext.get().get<CoinsRepository>().coinsState.value as? CoinsLoaded)?.balance == 10 }
        // The picker's edit-style action: the gallery, then the photo of one's own as the gallery answers.
        ScreenActions(picker, 4).invoke()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo(activity)))

        idleUntil { activity.navController.currentDestination?.route?.startsWith("multiresult") == true }
        assertEquals("multiresult/{response}", activity.navController.currentDestination?.route)
        val results = shown<MultiresultScreen>(activity)
        assertEquals(4, results.multiresults.size)
        val multiNodes = nodes(results) { it.count { node -> SemanticsActions.OnClick in node.config } >= 6 }
        assertTrue(texts(multiNodes).containsAll(listOf("Close", "Continue")))
        // The second result (the first additional one) opens in the viewer.
        multiNodes.filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null }[1]
            .config[SemanticsActions.OnClick].action!!()
        val viewer = shown<ViewerFragment>(activity)
        assertEquals("multi_0", viewer.viewModel.currentKeyView.value.key)

        (activity.navigator as AppNavigator).navigateUp()
        shown<MultiresultScreen>(activity)
        click(shown<MultiresultScreen>(activity), "Continue")
        val detail = shown<DetailFragment>(activity)
        // The first commit's body: its title over the media, then Save, Save all and the share targets ending with Share.
        assertTrue(texts(nodes(detail) { texts(it).contains("Share") }).containsAll(listOf("Save and share", "Save", "Save all", "Share")))
        click(detail, "Save all")
        idleUntil { detail.viewModel.viewStateFlow.value == MessageTextParams.SAVED }
        assertEquals(MessageTextParams.SAVED, detail.viewModel.viewStateFlow.value)
        assertEquals("Saved to gallery", ShadowToast.getTextOfLatestToast())
        // Share hands the shown media to the default target through the chooser.
        click(detail, "Share")
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // Back from the share, the install's first share asks for a review (the app properties' after-share trigger);
        // Not now closes the prompt.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        dialogNodes { texts(it).containsAll(listOf("Leave a review", "Not now")) }
            .first { SemanticsActions.OnClick in it.config && texts(listOf(it)) == listOf("Not now") }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun aPhotoThatCannotBeReadShowsTheFailureAndCloses() {
        val activity = start()
        (activity.navigator as AppNavigator).openProcessing(listOf(Uri.parse("file:///absent/photo.png")), UserFlow.NONE, template())
        val screen = shown<ProcessScreen>(activity)
        nodes(screen) { texts(it).contains("Close") }
        click(screen, "Close")
        idleUntil { activity.navController.currentDestination?.route?.startsWith("process_screen") == false }
        assertTrue(activity.navController.currentDestination?.route?.startsWith("process_screen") == false)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun start(): MainActivity {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.navController.currentDestination != null }
        return activity
    }

    /** One of the server's catalog templates, as the app reads it. */
    private fun template(): MagicItem =
        runBlocking { GlobalContext.get().get<CategoriesApi>().getMagicItems(GetMagicBody(listOf("oil_painting"))) }.single().toMagicItem()

    private fun photo(activity: MainActivity): Uri {
        val file = File(activity.cacheDir, "own.png")
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 32) for (x in 0 until 32) image.setRGB(x, y, (x * 8 shl 16) or (y * 8 shl 8))
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    private inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    private fun nodes(fragment: Fragment, until: (List<SemanticsNode>) -> Boolean): List<SemanticsNode> {
        val view = fragment.requireView().findViewById<ComposeView>(R.id.compose_view)
        var nodes = emptyList<SemanticsNode>()
        idleUntil {
            nodes = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
            until(nodes)
        }
        return nodes
    }

    /** The semantics of the dialog shown last, once [until] holds. */
    private fun dialogNodes(until: (List<SemanticsNode>) -> Boolean): List<SemanticsNode> {
        var nodes = emptyList<SemanticsNode>()
        idleUntil {
            val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::rootOf)
            nodes = root?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
            until(nodes)
        }
        return nodes
    }

    private fun rootOf(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun click(fragment: Fragment, text: String) {
        nodes(fragment) { texts(it).contains(text) }
            .first { SemanticsActions.OnClick in it.config && texts(listOf(it)).contains(text) }
            .config[SemanticsActions.OnClick].action!!()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
