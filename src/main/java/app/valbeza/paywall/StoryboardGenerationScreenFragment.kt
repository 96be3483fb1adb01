package app.valbeza.paywall

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.analytics.events.StoryboardPromptConfig
import app.ui.components.GlamColors
import app.ui.compose.StoryboardGenerationContent
import loading.state.StoryboardGenerationUiState

/**
 * The ads builder's storyboard generation screen (the graph's storyboard generation route), as SwitchLambda case 0 calls
 * it: on the screen background, as the finalizing screen draws its own, the first commit's content
 * (StoryboardGenerationContent): the header with [onBack], the [selectedShots], the storyboard card in [uiState] (its
 * retry is [onCreate], a shot's tap [onShotClick]) and the completion bar, which [enabled] switches on, going on with
 * [onConfirm].
 */
@Composable
fun StoryboardGenerationScreen(
    uiState: StoryboardGenerationUiState,
    promptConfig: StoryboardPromptConfig,
    enabled: Boolean,
    onBack: () -> Unit,
    onCreate: () -> Unit,
    selectedShots: List<*>,
    onConfirm: () -> Unit,
    onShotClick: (Any?) -> Unit,
) {
    Surface(Modifier.fillMaxSize(), color = Color(GlamColors.screenBackground.toULong())) {
        StoryboardGenerationContent(enabled, onConfirm, onBack, selectedShots, onShotClick, promptConfig, uiState, onCreate)
            .invoke(currentComposer, 0)
    }
}
