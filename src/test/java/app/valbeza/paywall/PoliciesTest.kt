package app.valbeza.paywall

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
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

/** The paywall's policies row: restore hands on to its caller, the terms link opens in a browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoliciesTest {
    @Test
    fun restoreAndTermsDoTheirJobs() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var restores = 0
        val view = ComposeView(activity)
        view.setContent { Policies { restores++ } }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        fun click(label: String) {
            (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
                .first { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == label } }
                .config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idle()
        }
        click("Restore purchases")
        assertEquals(1, restores)
        click("Terms of use")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/terms", opened.dataString)
    }
}
