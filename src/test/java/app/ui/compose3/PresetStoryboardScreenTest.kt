package app.ui.compose3

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The storyboard button's row: its variant picks the text, and shared picks the change-image text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresetStoryboardScreenTest {
    private fun shown(content: PresetStoryboardScreen): List<String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { Row { content(this) } }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        return (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
    }

    @Test
    fun variantsShowTheirTexts() {
        assertEquals(listOf("Share"), shown(PresetStoryboardScreen(shared = false, variant = 0)))
        assertEquals(listOf("Change image to animate"), shown(PresetStoryboardScreen(shared = true, variant = 2)))
    }
}
