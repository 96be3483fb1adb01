package screens

import androidx.compose.runtime.Composer
import composehelp.call
import loading.state.DataValidationState
import loading.state.StoryboardGenerationUiState

/** The preset storyboard screen (app.valbeza.paywall's PresetStoryboardScreen) as the fragment's content calls it: the composer by hand. */
object PresetStoryboardScreenKt {
    @JvmStatic
    fun PresetStoryboardScreen(
        ratio: String?, title: String?, inputs: Map<*, *>?, validation: DataValidationState?, ratios: List<*>?, prompt: String?,
        price: Int, onRatioSelected: (Any?) -> Unit, onGenerate: () -> Unit, onPromptChange: (Any?) -> Unit, onPick: (Any?) -> Unit,
        onBack: () -> Unit, state: StoryboardGenerationUiState?, composer: Composer, changed: Int, changed1: Int,
    ) = call(composer) {
        app.valbeza.paywall.PresetStoryboardScreen(ratio, title, inputs, validation, ratios, prompt, price, onRatioSelected, onGenerate,
            onPromptChange, onPick, onBack, state)
    }
}
