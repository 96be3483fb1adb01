package app.dashboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.account.EnvironmentRepository
import app.analytics.events.UserFlow
import app.data.impl.api.CategoriesApi
import app.data.impl.api.models.GetMagicBody
import app.detail.ui.DetailFragment
import app.multiresult.MultiresultScreen
import app.navigation2.AppNavigator
import app.valbeza.main.StartedApp
import app.viewer.MessageTextParams
import app.viewer.ViewerFragment
import hd.toMagicItem
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A generation from the first start: past the onboarding's survey and paywall, the main screen's cell of the catalog's
 * template whose frames name additional styles opens the picker; a photo of one's own from the gallery, through the
 * photo preview, goes to processing, which uploads it to the server; the server's result, one media for the template and one for each
 * additional style, shows in the multiresult, a tap opens the viewer on one, and the multiresult's Continue opens share
 * and save, whose Save keeps the shown media, Save all every media, and Share hands one on, and the review prompt
 * follows the share. Nothing reaches any thread uncaught meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class GenerationChainTest {
    private val app = StartedApp()
    private val anyThread = mutableListOf<Throwable>()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        app.stop()
    }

    @Test
    fun aTemplateOfSeveralStylesGivesEachResultToSaveAndShare() {
        Thread.setDefaultUncaughtExceptionHandler { _, error -> anyThread += error }
        app.server.load()
        // The account's coins, as the server keeps them: a generation costs one.
        app.server.balances[runBlocking { GlobalContext.get().get<EnvironmentRepository>().fetchUser().uuid }] = 10
        app.start()
        // The first start's survey (the catalog's): each step's Continue; past the last, the unpaid account's paywall,
        // whose Close opens the main screen.
        for (step in listOf("Welcome to Valbeza", "Avatars", "Now and then")) {
            app.assertShown(step)
            app.tap("Continue")
        }
        app.tap("Close")
        // The main screen's counter shows the coins. The Portraits row, swiped to its end, ends with "Art styles", the
        // catalog's template of several styles.
        val row = { nodes().firstOrNull { SemanticsProperties.HorizontalScrollAxisRange in it.config && !it.boundsInRoot.isEmpty } }
        app.idleUntil { "10" in app.texts() && row() != null }
        row()!!.config[SemanticsActions.ScrollBy].action!!(10_000f, 0f)
        app.idleUntil { row()!!.config[SemanticsProperties.HorizontalScrollAxisRange].let { it.value() >= it.maxValue() } }
        // The cells shown whole (a cell swiped out of view keeps a sliver's bounds).
        nodes().filter { SemanticsActions.OnLongClick in it.config && it.boundsInRoot.top < row()!!.boundsInRoot.bottom }
            .filter { it.boundsInRoot.width * 2 > it.boundsInRoot.height }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        app.assertShown("Art styles")
        // One free save left: the picker's tutorial first, which Got it closes.
        tap("Got it")
        // With the coins to make it, the free template's picker offers its photo button; the photo picked opens the photo
        // preview, whose Generate starts the processing.
        tap("Try style")
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo()))
        tap("Generate")

        val results = shown<MultiresultScreen>()
        // The template's result and one for each of its three additional styles, each fetched to be shown.
        assertEquals(4, results.multiresults.size)
        val media = results.multiresults.values.map { "GET " + URI(it).path }
        app.idleUntil { app.server.received.containsAll(media) }
        assertTrue(app.server.received.toString(), app.server.received.containsAll(media))
        // The second result (the first additional one) opens in the viewer, whose Back returns to the multiresult.
        nodes().filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }[1].config[SemanticsActions.OnClick].action!!()
        val viewer = shown<ViewerFragment>()
        assertEquals("multi_0", viewer.viewModel.currentKeyView.value.key)
        // The viewer saves the first result it shows to the gallery at once (its autosave).
        app.idleUntil { viewer.viewModel.viewStateFlow.value == MessageTextParams.SAVED }
        assertEquals(1, gallery())
        tap("Back")
        shown<MultiresultScreen>()
        tap("Continue")
        val detail = shown<DetailFragment>()
        // The first commit's body: its title over the media, then Save, Save all and the share targets ending with Share.
        app.idleUntil { "Share" in texts() }
        assertTrue(texts().containsAll(listOf("Save and share", "Save", "Save all", "Share")))
        // Save adds the shown media to the gallery, Save all each of the four.
        tap("Save")
        app.idleUntil { detail.viewModel.viewStateFlow.value == MessageTextParams.SAVED }
        assertEquals(2, gallery())
        tap("Save all")
        app.idleUntil { gallery() == 6 && detail.viewModel.viewStateFlow.value == MessageTextParams.SAVED }
        assertEquals(6, gallery())
        assertEquals(MessageTextParams.SAVED, detail.viewModel.viewStateFlow.value)
        assertEquals("Saved to gallery", ShadowToast.getTextOfLatestToast())
        // Share hands the shown media to the default target through the chooser.
        tap("Share")
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // Back from the share, the install's first share asks for a review (the app properties' after-share trigger);
        // Not now closes the prompt.
        shadowOf(app.activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        app.idleUntil { "Leave a review" in texts() }
        tap("Not now")
        app.idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertEquals(emptyList<Throwable>(), app.uncaught + anyThread)
    }

    @Test
    fun aPhotoThatCannotBeReadShowsTheFailureAndCloses() {
        app.server.load()
        app.start()
        val item = runBlocking { GlobalContext.get().get<CategoriesApi>().getMagicItems(GetMagicBody(listOf("art_styles"))) }.single()
        (app.activity.navigator as AppNavigator).openProcessing(listOf(Uri.parse("file:///absent/photo.png")), UserFlow.NONE, item.toMagicItem())
        shown<ProcessScreen>()
        tap("Close")
        app.idleUntil { app.route?.startsWith("process_screen") == false }
        assertTrue(app.route?.startsWith("process_screen") == false)
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }

    private fun photo(): Uri {
        val file = File(app.activity.cacheDir, "own.png")
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 32) for (x in 0 until 32) image.setRGB(x, y, (x * 8 shl 16) or (y * 8 shl 8))
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** How many media the app has added to the gallery. */
    private fun gallery() = shadowOf(app.activity.contentResolver).insertStatements.size

    private inline fun <reified T> shown(): T {
        app.idleUntil { (app.screen() as? T) != null && app.screen()?.view != null }
        return app.screen() as T
    }

    /** The semantics of the activity's window and of the dialog shown last (a sheet or a prompt over the screen). */
    private fun nodes(): List<SemanticsNode> =
        (listOf(app.activity.window.decorView) + listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView))
            .flatMap(::semantics)

    private fun semantics(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { semantics(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun texts() = nodes().flatMap { it.texts() }

    /** Waits until a button labelled [label] shows, then taps it. */
    private fun tap(label: String) {
        val button = { nodes().firstOrNull { SemanticsActions.OnClick in it.config && label in it.texts() } }
        app.idleUntil { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()
    }
}
