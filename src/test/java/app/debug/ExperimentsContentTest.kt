package app.debug

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The experiments screen's "Reset all" (ExperimentsContent variant 0): it clears the overrides only when there are some. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentsContentTest {
    private fun resetAll(overridden: Int, onReset: () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        @Suppress("UNCHECKED_CAST")
        view.setContent(composableLambdaInstance(1, true, ExperimentsContent(onReset, overridden, 0)) as @Composable () -> Unit)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        return (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .single { SemanticsActions.OnClick in it.config }
    }

    @Test
    fun resetAllRunsOnlyWithOverrides() {
        var resets = 0
        val enabled = resetAll(2) { resets++ }
        assertEquals(listOf("Reset all"), enabled.config[SemanticsProperties.Text].map { it.text })
        assertFalse(SemanticsProperties.Disabled in enabled.config)
        enabled.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, resets)

        assertTrue(SemanticsProperties.Disabled in resetAll(0) { resets++ }.config)
    }
}
