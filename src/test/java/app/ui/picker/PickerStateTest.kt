package app.ui.picker

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.account.EnvironmentRepository
import app.valbeza.R
import app.valbeza.main.StartedApp
import com.selnodex.Selnodex
import java.awt.image.BufferedImage
import java.io.File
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
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * The picker's buttons and prices from the template and the server's rates (the catalog's coins `rates`), from the
 * start with coins: the AI portrait's fine-tune button shows its category's fine-tune rate.
 */
@RunWith(RobolectricTestRunner::class)
class FineTunePriceTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theAiPortraitShowsItsCategorysFineTuneRate() {
        val picker = Picker(app).start()
        picker.openPortrait(0)
        app.assertShown("AI portrait")
        // Portraits' fine_tune rate.
        app.assertShown("30 coins")
    }
}

/** A template that isn't free offers an unpaid account the subscription: its photo, once picked, opens the paywall. */
@RunWith(RobolectricTestRunner::class)
class ProTemplateUnpaidTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aTemplateThatIsNotFreeOffersTheSubscription() {
        val picker = Picker(app).start()
        picker.openPortrait(2)
        app.assertShown("Oil painting")
        // Its category's photo rate, on the buttons that buy or subscribe (no pro badge, no photo button's range).
        app.assertShown("2 coins")
        assertTrue(app.texts().none { it == "PRO" || it.startsWith("from ") })
        picker.tap("Try style")
        picker.answer(picker.photo())
        app.idleUntil { app.route?.startsWith("paywall") == true }
        assertEquals("paywall/{trigger}?from_feed={from_feed}", app.route)
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }
}

/** A subscribed account (the test purchase made before the start) gets the same template's photo button. */
@RunWith(RobolectricTestRunner::class)
class ProTemplateSubscribedTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aTemplateThatIsNotFreeOffersItsPhotoButtonToASubscriber() {
        Selnodex.recordTestPurchase("yearly")
        val picker = Picker(app).start()
        picker.openPortrait(2)
        app.assertShown("Oil painting")
        app.assertShown("from 2 coins")
        assertTrue(app.texts().containsAll(listOf("Try style", "PRO")))
    }
}

/**
 * The catalog's photo-and-video template gives the picker its photo and video buttons, each priced from its category's
 * rates; without the purchase, the video picked opens the paywall.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTemplateUnpaidTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aVideoWithoutThePurchaseOpensThePaywall() {
        val picker = Picker(app).start()
        picker.openScene()
        app.assertShown("Dance clip")
        picker.gotIt()
        app.assertShown("from 3 coins")
        assertTrue(app.texts().containsAll(listOf("Photo", "Video", "from 5 coins")))
        picker.tap("Video")
        picker.answer(picker.video())
        app.idleUntil { app.route?.startsWith("paywall") == true }
        assertEquals("paywall/{trigger}?from_feed={from_feed}", app.route)
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }
}

/**
 * A video from the photo-and-video template, subscribed (the test purchase made before the start) and with coins: its
 * cell, Video, a short video of one's own from the gallery, and the trim screen over it with the account's balance.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTemplateSubscribedTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aVideoOfOnesOwnIsTrimmedAndProcessed() {
        Selnodex.recordTestPurchase("yearly")
        val picker = Picker(app).start()
        picker.openScene()
        app.assertShown("Dance clip")
        picker.gotIt()
        picker.tap("Video")
        picker.answer(picker.video())
        app.idleUntil { app.route?.startsWith("video_trim_screen") == true }
        assertEquals("video_trim_screen/{magic_item}/{uri}/{user_flow}?from_feed={from_feed}", app.route)
        // The trim screen reads the video's length (no invalid-video dialog) and shows the account's balance.
        val screen = app.screen()!!.requireView()
        val balance = screen.findViewById<TextView>(R.id.coin_balance)
        app.idleUntil { balance.text == "Balance: 100 coins" }
        assertEquals("Balance: 100 coins", balance.text)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.video_is_incorrect_dialog).visibility)
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }
}

/** The main screen as a user reaches it from the start, with coins, and its pickers' windows. */
private class Picker(val app: StartedApp) {
    fun start(): Picker {
        app.server.load()
        app.server.balances[runBlocking { GlobalContext.get().get<EnvironmentRepository>().fetchUser().uuid }] = 100
        app.start()
        app.activity.runOnUiThread { app.activity.findViewById<View>(R.id.menu_home).performClick() }
        app.idleUntil { cells().size > 2 }
        return this
    }

    private fun cells() = nodes().filter { SemanticsActions.OnLongClick in it.config }

    /** The Portraits row's cell at [index] (the catalog's order). */
    fun openPortrait(index: Int) = click(cells()[index])

    /** The Scenes' large tile below the Portraits row: the category's first template. */
    fun openScene() = click(cells().maxBy { it.boundsInRoot.top })

    private fun click(node: SemanticsNode) {
        app.activity.runOnUiThread { node.config[SemanticsActions.OnClick].action!!() }
    }

    /** The picker's tutorial (one free save left), closed by Got it. */
    fun gotIt() = tap("Got it")

    /** Waits until a button labelled [label] shows, in the screen or the dialog shown last, then taps it. */
    fun tap(label: String) {
        val button = { nodes().firstOrNull { SemanticsActions.OnClick in it.config && label in it.texts() } }
        app.idleUntil { button() != null }
        click(button()!!)
    }

    /** The gallery's request answered with [uri] (a tutorial before it is closed by its Got it). */
    fun answer(uri: Uri) {
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null || "Got it" in nodes().flatMap { it.texts() } }
        if (shadowOf(app.activity).peekNextStartedActivityForResult() == null) gotIt()
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    fun photo(): Uri {
        val file = File(app.activity.cacheDir, "own.png")
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 32) for (x in 0 until 32) image.setRGB(x, y, (x * 8 shl 16) or (y * 8 shl 8))
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /**
     * A short video of one's own (3 s). The app keeps its copy in its video cache, where Robolectric's media retriever and
     * extractor read its length and track.
     */
    fun video(): Uri {
        val file = File(app.activity.cacheDir, "own.mp4")
        val samples = ByteArray(4096) { it.toByte() }
        file.writeBytes(samples)
        val copy = Uri.fromFile(File(app.activity.cacheDir, "temp/video/temp_video.mp4"))
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app.activity, copy), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app.activity, copy, null), MediaFormat.createVideoFormat("video/avc", 64, 64), samples)
        return Uri.fromFile(file)
    }

    /** The semantics of the activity's window and of the dialog shown last. */
    fun nodes(): List<SemanticsNode> =
        (listOf(app.activity.window.decorView) + listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView))
            .flatMap(::semantics)

    private fun semantics(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { semantics(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
}
