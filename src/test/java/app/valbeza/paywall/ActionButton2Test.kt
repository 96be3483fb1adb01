package app.valbeza.paywall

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

/** The buttons as the decompiled screens call them: a labelled button and a back button, each clicked once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionButton2Test {
    @Test
    fun buttonsShowTheirLabelsAndRunTheirActions() {
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        val content: (Composer, Int) -> Unit = { composer, _ ->
            val label = StringResources.stringResource(R.string.generate, composer, 0)
            // The label is the app's text through its own restart lambda; enabled, brush, padding, colours, shape left out.
            val text = HeaderTextLambda(label, null, 0L, 0L, 0L, null, null, 0, 0, 0, null, 0L, 0, 0, 8190)
            ActionButton2.PrimaryButton({ clicks += "generate" }, null, false, null, null, null, null, text, composer, 0, 0b1111100)
            ActionButton2.actionButton({ clicks += "back" }, null, null, composer, 0, 0b110)
        }
        @Suppress("UNCHECKED_CAST")
        view.setContent(composableLambdaInstance(1, true, content) as @Composable () -> Unit)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        val clickable = nodes.filter { SemanticsActions.OnClick in it.config }
        val shown = clickable.map { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString { it.text } +
                node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.joinToString()
        }
        assertEquals(listOf("Generate", "Back"), shown)
        clickable.forEach { it.config[SemanticsActions.OnClick].action!!() }
        assertEquals(listOf("generate", "back"), clicks)
    }
}
