package app.chat.components

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.analytics.events.AiProfileStatus
import app.dashboard.state.VisibleAiProfileStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dashboard's AI-profile banner: a failed profile's title and its "Learn more" button, which opens the banner's action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiProfileStatusBannerTest {
    @Test
    fun failedProfileOffersLearnMore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var opened = 0
        val view = ComposeView(activity)
        view.setContent { statusBanner(VisibleAiProfileStatus(AiProfileStatus.FAILED), { opened++ }, {}) }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertTrue(texts.toString(), "We could not create your AI profile" in texts && "Learn more" in texts)
        val button = nodes.first { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Learn more" } &&
                SemanticsActions.OnClick in node.config
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, opened)
    }
}
