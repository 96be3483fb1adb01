package app.facepicker

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.account.CoinsRepositoryImpl
import app.account.EnvironmentRepository
import app.chat.components.FaceBox
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.StartedApp
import app.viewer.ViewerFragment
import com.selnodex.Selnodex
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A group shot from the start, by a subscribed user: an AI profile made as a user makes it (the main screen's "AI
 * portrait", the profile sheet's add row, ten photos of one's own, to its ready screen), then the main screen's cell of
 * the catalog's group shot (two faces), the picker's group-photos button and the face picker, where each face takes the
 * user's profile from the profile sheet; Generate waits for every face, opens the paywall without coins, and with them
 * the processing and its result.
 */
@RunWith(RobolectricTestRunner::class)
class FacePickerScreenTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun eachFaceTakesAProfileAndGenerateGoesOn() {
        Selnodex.recordTestPurchase("yearly")
        app.server.load()
        app.start()
        makeProfile()
        // The group shot more than the processing screen's 30 s (process_screen_auto_close_sec) after the profile's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        app.activity.runOnUiThread { app.activity.findViewById<View>(R.id.menu_home).performClick() }
        // The Portraits row's fourth cell: the group shot.
        openCell(3)
        await("Group shot")
        click("Create group photo")
        app.idleUntil { app.route?.startsWith(FeedDestination.FacePickerScreen.route) == true }
        await("Add AI profile")
        assertEquals(texts().toString(), 2, texts().count { it == "Add AI profile" })

        // Generate waits for every face; each face opens the profile sheet, whose profile goes in that face.
        val name = runBlocking { GlobalContext.get().get<EnvironmentRepository>().fetchUser().displayName }
        assertTrue(generateSequence(nodes().first { "Generate" in it.texts() }) { it.parent }.any { SemanticsProperties.Disabled in it.config })
        repeat(2) {
            // The face's box stands just before its label.
            val label = nodes().first { "Add AI profile" in it.texts() }.parent!!
            val siblings = label.parent!!.children
            tap(siblings[siblings.indexOfFirst { it.id == label.id } - 1])
            await("Your AI profiles")
            // The profile's entry in the sheet (its avatar and the user's name).
            app.idleUntil { nodes().any { SemanticsActions.OnClick in it.config && it.texts() == listOf(name) } }
            tap(nodes().first { SemanticsActions.OnClick in it.config && it.texts() == listOf(name) })
            app.idleUntil { texts().count { it == "Add AI profile" } == 1 - it }
        }
        assertEquals(texts().toString(), 0, texts().count { it == "Add AI profile" })

        // No coins: the paywall; with coins kept for the account: the processing, then the result in the viewer.
        click("Generate")
        app.idleUntil { app.route?.startsWith(FeedDestination.Paywall.route + "/") == true }
        assertEquals(FeedDestination.Paywall.route, app.route?.substringBefore('/'))
        app.activity.runOnUiThread { app.activity.navController.popBackStack() }
        runBlocking {
            app.server.balances[GlobalContext.get().get<EnvironmentRepository>().fetchUser().uuid] = 100
            GlobalContext.get().get<CoinsRepositoryImpl>().fetchCoins()
        }
        await("Generate")
        click("Generate")
        app.idleUntil { app.route?.startsWith(FeedDestination.AiProfileProcessingScreen.route) == true }
        assertEquals(FeedDestination.AiProfileProcessingScreen.route, app.route?.substringBefore('/'))
        // The server's picture of the two faces, then Continue opens the viewer on it.
        app.tap("Continue")
        app.idleUntil { app.screen() is ViewerFragment }
        assertTrue("${app.route}", app.screen() is ViewerFragment)
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }

    /**
     * On a screen of twice the base density, a face's box stands on the pixels that the picker measured for it (the
     * image's pixels times the region's fractions), not on twice as many.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    fun aFaceBoxStandsOnItsPixels() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { FaceBox(null, 30.0, 80.0, false, 75, 100, "Anna") {} }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val box = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { SemanticsActions.OnClick in it.config }
        assertEquals(Rect(30f, 80f, 105f, 180f), box.boundsInRoot)
    }

    /** The AI profile as AIProfileCreationTest makes it, from the main screen's "AI portrait" to its ready screen. */
    private fun makeProfile() {
        app.activity.runOnUiThread { app.activity.findViewById<View>(R.id.menu_home).performClick() }
        openCell(0)
        await("AI portrait")
        click("Try style")
        await("Select mode")
        val sheet = nodes().dropWhile { "Select mode" !in it.texts() }
        tap(sheet.last { SemanticsActions.OnClick in it.config })
        app.idleUntil { app.route?.startsWith("ai_profile_tutorial") == true }
        app.tap("Continue")
        app.tap("Upload 10 photos")
        await("Gallery")
        click("Gallery")
        val photos = (1..10).map { photo(it) }
        val request = shadowOf(app.activity).nextStartedActivityForResult
        val clip = ClipData.newRawUri("", photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        app.idleUntil { app.route == "ai_profile_photo_selection" }
        // The ten photos in the grid, five empty cells left.
        app.idleUntil { nodes().count { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Add photo") } == 5 }
        app.tap("Continue")
        app.tap("Continue to generation")
        app.idleUntil { app.route?.startsWith("ai_profile_ready_fullscreen") == true }
        app.assertShown("Your AI profile is ready!")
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

    private fun photo(index: Int): Uri {
        val file = File(app.activity.cacheDir, "own$index.png")
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 32) for (x in 0 until 32) image.setRGB(x, y, (x * 8 shl 16) or (y * 8 shl 8) or index * 20)
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** The semantics of every window (the screen's and its sheets'). */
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

    private fun await(text: String) {
        app.idleUntil { text in texts() }
        assertEquals("$text in ${texts()} at ${app.route}", true, text in texts())
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }

    private fun click(text: String) {
        tap(nodes().filter { text in it.texts() }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } })
    }

    private fun tap(target: SemanticsNode) {
        app.activity.runOnUiThread { target.config[SemanticsActions.OnClick].action!!.invoke() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
