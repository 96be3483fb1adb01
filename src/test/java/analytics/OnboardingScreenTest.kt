package analytics

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.analytics.events.ImageItem
import app.analytics.events.LocalizedText
import app.analytics.events.Platform
import app.analytics.events.QuestionType
import app.analytics.events.SurveyOnboardingImageWithTextItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding screen shows the selected step, and the step's Continue hands it to the screen's next action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingScreenTest {
    private fun step(id: String, title: String) = SurveyOnboardingImageWithTextItem(id, null, QuestionType.START_SCREEN, Platform.ALL,
        listOf(ImageItem("https://example.invalid/$id.png", null, LocalizedText("$id.title", title), null, null, null, null, null, null, emptyMap<String, String>())))

    @Test
    fun continueMovesToTheNextStep() {
        val steps = listOf(step("style", "Pick a style"), step("done", "Almost there"))
        val page = mutableIntStateOf(0)
        val passed = mutableListOf<String>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            OnboardingUi.onboardingScreen(
                5, page.intValue, 0, 0, 0, currentComposer, null, null, null, null, "", steps, {}, {}, {}, {},
                { it }, {}, {}, {}, {}, { item, _ -> passed += (item as SurveyOnboardingImageWithTextItem).id; page.intValue++ }, { _, _ -> },
                { _, _ -> }, false,
            )
        }
        activity.setContentView(view)
        val root = view.getChildAt(0) as RootForTest
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        fun texts() = root.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        idle()
        assertEquals(listOf("Pick a style", "Continue"), texts())

        root.semanticsOwner.getAllSemanticsNodes(true).single { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(listOf("style"), passed)
        assertEquals(listOf("Almost there", "Continue"), texts())
    }
}
