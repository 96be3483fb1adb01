package app.debug

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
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

/** The debug screen's top bar (DebugBarContent's first body): its title and subtitle, and its back button runs the back action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugTopBarTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun topBarShowsItsTitlesAndItsBackButtonGoesBack() {
        var back = 0
        val bar = composableLambdaInstance(765151329, true, DebugBarContent(0) { back++ }) as @Composable () -> Unit
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { bar() }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertTrue(texts.toString(), "Developer tools" in texts && "Debug-only app controls" in texts)
        nodes.single { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, back)
    }
}
