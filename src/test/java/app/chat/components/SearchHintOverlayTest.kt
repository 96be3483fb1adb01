package app.chat.components

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The magic screen's search hint (MagicScreenContent shows it over the dashboard): its text by the anchor, a tap dismisses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHintOverlayTest {
    @Test
    fun hintShowsByItsAnchorAndATapDismissesIt() {
        var dismissed = 0
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { SearchHintOverlay(Rect(40f, 100f, 300f, 140f)) { dismissed++ } }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false)
        val hint = nodes.first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Search is now here" } }
        // The text starts 12 dp right of the anchor's right edge and 12 dp above its centre.
        val density = activity.resources.displayMetrics.density
        assertEquals(300f + 12 * density, hint.positionInRoot.x, 1f)
        assertEquals(120f - 12 * density, hint.positionInRoot.y, 1f)
        val tap = nodes.first { it.config.contains(SemanticsActions.OnClick) }
        assertTrue(tap.config[SemanticsActions.OnClick].action!!.invoke())
        assertEquals(1, dismissed)
    }
}
