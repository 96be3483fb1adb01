package app.valbeza.paywall

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.analytics.events.StoryboardPromptConfig
import loading.state.StoryboardGenerationUiState
import loading.state.ValidatingState
import loading.state.ValidationFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ads builder's finalizing screen: with the prompt required, Generate waits for it, then runs the generation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinalizingGenerationScreenTest {
    @Test
    fun generateWaitsForARequiredPrompt() {
        val config = StoryboardPromptConfig(emptyList<Any>(), "Describe the storyboard", "Describe the ad", null, listOf("15", "30"), 4, 1)
        val prompt = mutableStateOf("")
        var generated = 0
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            AdsBuilderScreens.FinalizingGenerationScreen(
                emptyList<Any>(), config, ValidatingState(setOf(ValidationFlag.REQUIRED)), prompt.value, 0, null,
                StoryboardGenerationUiState.Idle, {}, { generated++ }, {}, {},
                currentComposer, 0, 0,
            )
        }
        activity.setContentView(view)
        val root = view.getChildAt(0) as RootForTest
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        fun generate(): SemanticsNode = root.semanticsOwner.getAllSemanticsNodes(true).single {
            SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { text -> text.text == "Generate" }
        }
        idle()
        assertTrue(SemanticsProperties.Disabled in generate().config)

        prompt.value = "A summer sale"
        idle()
        generate().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, generated)
    }
}
