package app.ui.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.StartedApp
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import java.time.Duration
import javax.imageio.ImageIO
import loading.state.StoryboardGenerationUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ads builder from the start: the feature list's Ad studio opens the preset screen; a product and a scene photo of
 * one's own answer the gallery, a description is typed, and Generate uploads both and shows the server's storyboard:
 * its shots, with their pictures, on the generation screen; a shot's tap and Continue open the finalizing screen.
 * Nothing reaches any thread uncaught meanwhile (the uploads report their progress on OkHttp's threads).
 */
@RunWith(RobolectricTestRunner::class)
class AdStudioJobTest {
    private val app = StartedApp()
    private val anyThread = mutableListOf<Throwable>()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        app.stop()
    }

    @Test
    fun photosAndADescriptionGiveAStoryboardThatGoesOnToTheFinalizingScreen() {
        Thread.setDefaultUncaughtExceptionHandler { _, error -> anyThread += error }
        app.server.load()
        app.start()
        app.activity.findViewById<View>(R.id.menu_feature).performClick()
        tap("Ad studio")
        tap("Your Product")
        answerGallery("product.png", 40)
        tap("Scene Reference")
        answerGallery("scene.png", 200)
        node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("A red mug on an oak desk"))
        tap("Generate ·")

        val screen = { app.screen() as? ComposeScreenFragment }
        app.idleUntil { screen()?.viewModel?.generation?.value is StoryboardGenerationUiState.Processing || anyThread.isNotEmpty() }
        assertEquals(emptyList<Throwable>(), anyThread)
        val shots = (screen()!!.viewModel.generation.value as StoryboardGenerationUiState.Processing).shots
        val count = screen()!!.viewModel.adsBuilderConfig.value.storyboardCount
        app.assertShown("0/$count")
        assertEquals(2, app.server.received.count { it == "POST /upload" })
        // The shots show their pictures, fetched from the server's storyboard.
        val images = shots.map { "GET " + URI(it.imageUrl).path }
        app.idleUntil { nodes().isNotEmpty() && app.server.received.containsAll(images) }
        assertTrue(app.server.received.containsAll(images))
        // The card's shots are the screen's clickable cells without text after the header's back.
        val cells = nodes(app.screen()!!.requireView()).filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }
        assertTrue(shots.isNotEmpty() && cells.size > shots.size)
        cells[cells.size - shots.size].config[SemanticsActions.OnClick].action!!()
        app.assertShown("1/$count")
        tap("Continue")

        app.idleUntil { app.screen() is PaywallFragment }
        assertEquals(FeedDestination.FinalizingStoryboardGenerationScreen.route, app.route)
        app.assertShown("Generate")
        assertEquals(emptyList<Throwable>(), anyThread)
    }

    private fun nodes(view: View? = app.activity.window.decorView): List<SemanticsNode> = when (view) {
        // Laid out first, as a device's draw pass lays it out (Robolectric draws nothing).
        is RootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun node(which: (SemanticsNode) -> Boolean): SemanticsNode {
        app.idleUntil { nodes().any(which) }
        return nodes().first(which)
    }

    /** Taps the first button whose text starts with [label], on the screen or the bottom menu. */
    private fun tap(label: String) {
        node { SemanticsActions.OnClick in it.config && it.texts().any { text -> text.startsWith(label) } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** The gallery's answer: a photo of one's own, [name] with a blue of [blue]. */
    private fun answerGallery(name: String, blue: Int) {
        val file = File(app.activity.cacheDir, name)
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 32) for (x in 0 until 32) image.setRGB(x, y, (x * 8 shl 16) or (y * 8 shl 8) or blue)
        ImageIO.write(image, "png", file)
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}
