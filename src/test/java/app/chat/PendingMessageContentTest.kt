package app.chat

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.domain.entities.MessageContent
import app.domain.entities.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A stopped generation offers to retry over the user's picture; one waiting for payment offers to unlock it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingMessageContentTest {
    @Test
    fun overlaysCallTheirActions() {
        var retries = 0
        var payments = 0
        val content = MessageContent.ProcessingContent(
            eta = null, eventId = "e1", price = 4, templateId = null, prompt = "a cat", generationApi = null, action = null,
            personId = null, styleTitle = "Anime", status = Status.PENDING, resetAt = null, url = null, urls = emptyList(),
            blurHash = null, modifiers = null, sourceUrls = listOf("file:///nowhere/photo.png"), followUp = null,
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            Column {
                PendingMessageContent(content) { retries++ }
                PaymentRequiredMessageContent(content.copy(status = Status.PAYMENT_REQUIRED)) { payments++ }
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        fun click(label: String) = nodes.first {
            SemanticsActions.OnClick in it.config && label in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text }
        }.config[SemanticsActions.OnClick].action!!()
        click("Retry")
        click("Unlock")
        assertEquals(1, retries)
        assertEquals(1, payments)
    }
}
