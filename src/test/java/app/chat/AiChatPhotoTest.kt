package app.chat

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
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.valbeza.R
import app.valbeza.main.StartedApp
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The AI chat of the bottom menu with a photo of one's own: Tools, then Photo answered by the gallery, a typed text and
 * the send button; the photo goes up to the server, the chat's request carries it and the text, and the replies show.
 */
@RunWith(RobolectricTestRunner::class)
class AiChatPhotoTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aPhotoAndATextAreSentAndAnswered() {
        val activity = app.start().activity
        activity.findViewById<View>(R.id.menu_ai_chat).performClick()
        app.idleUntil { "Tools" in app.texts() }
        app.tap("Tools")
        // The media sheet opens in a window of its own.
        app.idleUntil { "Photo" in texts() }
        val photoTile = nodes().first { "Photo" in it.texts() && SemanticsActions.OnClick in it.config }
        activity.runOnUiThread { photoTile.config[SemanticsActions.OnClick].action!!() }
        val request = shadowOf(activity).nextStartedActivityForResult
        val own = photo(activity)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(own))
        val field = nodes().first { SemanticsActions.SetText in it.config }
        activity.runOnUiThread { field.config[SemanticsActions.SetText].action!!(AnnotatedString("my cat in the garden")) }
        app.idleUntil { "20/500" in app.texts() }
        // The send button: the input's one button with neither text nor description (its arrow).
        val send = nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() &&
            SemanticsProperties.ContentDescription !in it.config && it.parent?.config?.contains(SemanticsActions.SetText) == true }
        activity.runOnUiThread { send.config[SemanticsActions.OnClick].action!!() }

        app.idleUntil { "Not sent. Tap to retry" in app.texts() || app.server.messages.values.flatten().size >= 4 }
        val stored = app.server.messages.values.flatten()
        assertEquals(listOf("media", "text"), stored.filter { it["role"].asString == "user" }.map { it["type"].asString })
        val url = stored.first { it["type"].asString == "media" }.getAsJsonObject("content")["urls"].asJsonArray.single().asString
        assertTrue(url, url.startsWith(app.server.url + "/media/"))
        assertArrayEquals(File(own.path!!).readBytes(), app.server.media[url.substringAfterLast('/')])
        app.assertShown(stored.first { it["role"].asString == "assistant" && it["type"].asString == "text" }.getAsJsonObject("content")["text"].asString)
        assertTrue("Not sent. Tap to retry" !in app.texts())
    }

    private fun photo(activity: Activity): Uri {
        val file = File(activity.cacheDir, "own.png")
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 32) for (x in 0 until 32) image.setRGB(x, y, (x * 8 shl 16) or (y * 8 shl 8))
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
}
