package app.chat

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.chat.message.ProcessingState
import app.domain.entities.MessageContent
import app.domain.entities.Status
import com.google.android.gms.internal.mlkit_vision_face_bundled.w0_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat share viewer: a result past what the account sees opens the paywall for more results (the screen's ninth
 * callback), not the one for a result's action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareViewerLockedResultTest {
    @Test
    fun aLockedResultAsksForMoreResults() {
        var resultAction = 0
        var moreResults = 0
        val content = MessageContent.ProcessingContent(
            eta = null, eventId = "e1", price = 4, templateId = null, prompt = "a cat", generationApi = null, action = null,
            personId = null, styleTitle = "Anime", status = Status.READY, resetAt = null, url = null,
            urls = listOf("file:///nowhere/1.png", "file:///nowhere/2.png"), blurHash = null, modifiers = null,
            sourceUrls = null, followUp = null,
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            w0_2.c(ProcessingState(content), 1, null, 1, null, null, {}, { resultAction++ }, { moreResults++ }, {},
                {}, {}, {}, {}, { _, _ -> }, currentComposer, 0, 0)
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        nodes.first {
            SemanticsActions.OnClick in it.config && "Unlock" in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text }
        }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, moreResults)
        assertEquals(0, resultAction)
    }
}
