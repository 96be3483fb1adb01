package app.onboarding

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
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

/** The onboarding's shared button labels compose inside a button as the screen's singletons hold them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingComposablesTest {
    @Test
    fun theButtonLabelsShowSkipAndContinue() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            Button({}) { OnboardingComposables.lambda675016838.invoke(this, currentComposer, 0) }
            Button({}) { OnboardingComposables.lambdaMinus1252018866.invoke(this, currentComposer, 0) }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val root = view.getChildAt(0) as RootForTest
        val texts = root.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertEquals(listOf("Skip", "Continue"), texts)
    }
}
