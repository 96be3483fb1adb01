package app.core

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile's error placeholder tells what happened and retries from its button; the handle shows as @name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileScreenComponentsTest {
    @Test
    fun errorPlaceholderRetriesAndHandleLinkShowsTheHandle() {
        var retries = 0
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        val content: (Composer, Int) -> Unit = { composer, _ ->
            ProfileScreenComponents.errorPlaceholder({ retries++ }, composer, 0)
            ProfileScreenComponents.handleLink("anna", {}, null, composer, 0)
            ProfileScreenComponents.handleLink(null, {}, null, composer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        view.setContent(composableLambdaInstance(1, true, content) as @Composable () -> Unit)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertEquals(listOf("Something went wrong", "Retry", "@anna"), texts)
        nodes.first { SemanticsActions.OnClick in it.config && "Retry" in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        assertEquals(1, retries)
    }
}
