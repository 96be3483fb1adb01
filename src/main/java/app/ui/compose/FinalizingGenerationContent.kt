package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.analytics.events.StoryboardPromptConfig
import app.valbeza.R
import app.valbeza.paywall.AdsBuilderScreens
import composehelp.call
import loading.state.LoadingState
import loading.state.StoryboardGenerationUiState

/**
 * The ads builder's finalizing screen's content (AdsBuilderScreens.FinalizingGenerationScreen's surface, as
 * FinalizingGenerationScreenFragment hands it the view model's values): the header with back, the ad's prompt (its placeholder from the builder's config; marked when the prompt is
 * required and empty; done clears the focus), the durations of the config's ad ids (the chosen one selected), the
 * generation's progress or failure, and Generate at the bottom while nothing generates and a required prompt is filled.
 * The templates chosen before and the fragment's orientation are passed on by the screen and shown nowhere here.
 */
class FinalizingGenerationContent(
    private val generationState: StoryboardGenerationUiState?,
    private val selectedDuration: Int,
    private val onGenerate: Function0<*>,
    private val onBack: Function0<*>,
    shots: List<*>?,
    private val promptConfig: StoryboardPromptConfig?,
    private val focusManager: FocusManager,
    private val prompt: String?,
    private val onPromptChange: Function1<String, *>,
    private val promptRequired: Boolean,
    orientation: String?,
    private val onDurationSelected: Function1<String, *>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = call(composer) { Content() }

    @Composable
    private fun Content() {
        val generating = generationState === LoadingState.INSTANCE || generationState is StoryboardGenerationUiState.Generating
        val promptMissing = promptRequired && prompt.isNullOrBlank()
        Box(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Spacer(Modifier.height(16.dp))
                AdsBuilderScreens.StoryboardGenerationHeader(0, currentComposer, Modifier.fillMaxWidth(), onBack)
                Spacer(Modifier.height(24.dp))
                OutlinedTextField(
                    prompt.orEmpty(), { onPromptChange(it) }, Modifier.fillMaxWidth().height(150.dp),
                    enabled = !generating,
                    placeholder = { Text(promptConfig?.adsPromptPlaceholder.orEmpty()) },
                    isError = promptMissing,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                )
                val durations = promptConfig?.adIds.orEmpty()
                if (durations.isNotEmpty()) {
                    Spacer(Modifier.height(24.dp))
                    Text(stringResource(R.string.duration))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        durations.forEachIndexed { index, id ->
                            FilterChip(index == selectedDuration, { onDurationSelected(id.toString()) }, { Text(id.toString()) },
                                enabled = !generating)
                        }
                    }
                }
                Spacer(Modifier.height(24.dp))
                when {
                    generating -> Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        CircularProgressIndicator()
                        Text(stringResource(R.string.generating_storyboard))
                    }
                    generationState === StoryboardGenerationUiState.Failed -> Text(stringResource(R.string.generation_failed))
                }
                Spacer(Modifier.height(150.dp))
            }
            Button(
                { onGenerate() }, Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(bottom = 24.dp),
                enabled = !generating && !promptMissing,
            ) { Text(stringResource(R.string.generate)) }
        }
    }
}
