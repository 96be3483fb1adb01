package app.chat

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The AI chat of the bottom menu with a photo taken by the camera app: the media sheet's capture tile hands the camera
 * an address of the app's file provider, the camera writes the photo there, and the photo is sent with a text.
 */
@RunWith(RobolectricTestRunner::class)
class AiChatCameraTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aPhotoTakenWithTheCameraIsWrittenThroughTheFileProviderAndSent() {
        val activity = app.start().activity
        activity.findViewById<View>(R.id.menu_ai_chat).performClick()
        app.idleUntil { "Tools" in app.texts() }
        app.tap("Tools")
        // The sheet's third tile (AiChatScreen passes it onTakePhoto) opens the camera app.
        app.idleUntil { "Video" in windowTexts() }
        val captureTile = windowNodes().first { "Video" in it.shownTexts() && SemanticsActions.OnClick in it.config }
        activity.runOnUiThread { captureTile.config[SemanticsActions.OnClick].action!!() }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // The camera app gets a content address of the app's file provider, which it may write to, not a file path.
        val output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("content", output.scheme)
        assertEquals(activity.packageName + ".fileprovider", output.authority)
        val taken = File(activity.cacheDir, "taken.jpg").also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", it) }.readBytes()
        activity.contentResolver.openOutputStream(output)!!.use { it.write(taken) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        val field = windowNodes().first { SemanticsActions.SetText in it.config }
        activity.runOnUiThread { field.config[SemanticsActions.SetText].action!!(AnnotatedString("my cat")) }
        app.idleUntil { "6/500" in app.texts() }
        // The send button: the input's one button with neither text nor description (its arrow).
        val send = windowNodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shownTexts().isEmpty() &&
            SemanticsProperties.ContentDescription !in it.config && it.parent?.config?.contains(SemanticsActions.SetText) == true }
        activity.runOnUiThread { send.config[SemanticsActions.OnClick].action!!() }

        app.idleUntil { "Not sent. Tap to retry" in app.texts() || app.server.messages.values.flatten().any { it["type"].asString == "media" } }
        val url = app.server.messages.values.flatten().first { it["type"].asString == "media" }
            .getAsJsonObject("content")["urls"].asJsonArray.single().asString
        assertArrayEquals(taken, app.server.media[url.substringAfterLast('/')])
    }
}
