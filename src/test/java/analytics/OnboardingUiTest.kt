package analytics

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.core.StringResources
import app.ui.components.HeaderTextLambda
import app.valbeza.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's text as the screens call it: composer by hand, a string resource, defaults left out by the mask. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingUiTest {
    @Test
    fun glamTextShowsTheStringResource() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        val content: (Composer, Int) -> Unit = { composer, _ ->
            val label = StringResources.stringResource(R.string.generate, composer, 0)
            // The text's own restart lambda composes it, as it does when its scope recomposes.
            HeaderTextLambda(label, null, 0xFFFFFFFFL shl 32, 17f.toRawBits().toLong() or 0x100000000L, 0L, null, null,
                0, 0, 0, null, 0L, 0, 0, 8114).invoke(composer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        view.setContent(androidx.compose.runtime.internal.composableLambdaInstance(1, true, content) as @androidx.compose.runtime.Composable () -> Unit)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val root = view.getChildAt(0) as RootForTest
        val texts = root.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertEquals(listOf("Generate"), texts)
    }
}
