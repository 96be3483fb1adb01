package aiprofile.dialog

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.analytics.events.AIProfile
import app.analytics.events.AiProfileStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The labels' restart lambda draws the label of its kind with the modifier it holds, and a tap opens the profiles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModifierComposableWrapperTest {
    @Test
    fun replaysTheLabelOfItsKind() {
        var taps = 0
        val profile = AIProfile("", "e", "p", "Anna", AiProfileStatus.TRAINING, "u", "", "", false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        val training = ModifierComposableWrapper(profile, { taps++ }, Modifier, 0, 0)
        val failed = ModifierComposableWrapper(profile, { taps++ }, Modifier, 0, 2)
        val content: (Composer, Int) -> Unit = { composer, _ ->
            training.invoke(composer, 0)
            failed.invoke(composer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        view.setContent(composableLambdaInstance(1, true, content) as @Composable () -> Unit)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertEquals(listOf("Training your AI profile", "AI profile failed"), texts)
        nodes.filter { SemanticsActions.OnClick in it.config }.forEach { it.config[SemanticsActions.OnClick].action!!() }
        assertEquals(2, taps)
    }
}
