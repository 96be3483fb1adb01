@file:JvmName("AdsBuilderScreens2")

package app.valbeza.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.StoryBoardAdsBuilderInput
import app.ui.buttons.GradientButton
import app.ui.components.GlamAsyncImage
import app.ui.components.GlamColors
import app.valbeza.R
import loading.state.DataValidationState
import loading.state.StoryboardGenerationUiState
import loading.state.ValidatingState
import loading.state.ValidationFlag

private val background = Color(GlamColors.screenBackground.toULong())
private val card = Color(GlamColors.cardBackground.toULong())

/**
 * The ads builder's first screen (the preset storyboard): the header with the back button, then the body. [ratio] is
 * the selected storyboard ratio out of [ratios], [inputs] the configured inputs with the image picked for each (null
 * until one is), [prompt] the storyboard prompt, [price] the generation's price in coins, [state] the generation's.
 */
@Composable
fun PresetStoryboardScreen(
    ratio: String?,
    title: String?,
    inputs: Map<*, *>?,
    validation: DataValidationState?,
    ratios: List<*>?,
    prompt: String?,
    price: Int,
    onRatioSelected: (Any?) -> Unit,
    onGenerate: () -> Unit,
    onPromptChange: (Any?) -> Unit,
    onPick: (Any?) -> Unit,
    onBack: () -> Unit,
    state: StoryboardGenerationUiState?,
) {
    Surface(Modifier.fillMaxSize(), color = background) {
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Box(Modifier.fillMaxWidth().height(56.dp)) {
                IconButton(onBack, Modifier.align(Alignment.CenterStart)) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.button_back), tint = Color.White)
                }
                Text(stringResource(R.string.ad_studio), Modifier.align(Alignment.Center), color = Color.White, fontSize = 21.sp)
            }
            AdsBuilderScreenBody(inputs, ratio, title, validation, ratios, prompt, price, onRatioSelected, onGenerate, onPromptChange,
                onPick, state, Modifier.weight(1f))
        }
    }
}

/** The preset storyboard screen's body: title, ratio selector, input images, prompt, and the generate bar with the price. */
@Composable
fun AdsBuilderScreenBody(
    inputs: Map<*, *>?,
    ratio: String?,
    title: String?,
    validation: DataValidationState?,
    ratios: List<*>?,
    prompt: String?,
    price: Int,
    onRatioSelected: (Any?) -> Unit,
    onGenerate: () -> Unit,
    onPromptChange: (Any?) -> Unit,
    onPick: (Any?) -> Unit,
    state: StoryboardGenerationUiState?,
    modifier: Modifier,
) {
    val busy = state is StoryboardGenerationUiState.Generating || state == StoryboardGenerationUiState.Loading
    Column(modifier.fillMaxWidth()) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            if (!title.isNullOrEmpty()) Text(title, color = Color.White, fontSize = 17.sp)
            AdsSelector(ratios.orEmpty().map { it.toString() }, ratio, { onRatioSelected(it) }, Modifier.fillMaxWidth())
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(inputs.orEmpty().entries.toList()) { (input, picked) ->
                    StoryBoardInputImage(input as StoryBoardAdsBuilderInput, validation, picked?.toString()) { onPick(input) }
                }
            }
            OutlinedTextField(prompt.orEmpty(), { onPromptChange(it) }, Modifier.fillMaxWidth().height(150.dp))
            if (state is StoryboardGenerationUiState.Generating) {
                val total = state.total ?: 0
                LinearProgressIndicator({ if (total > 0) (state.generated ?: 0).toFloat() / total else 0f }, Modifier.fillMaxWidth())
            }
        }
        GenerateBar(price, stringResource(R.string.generate), onGenerate, Modifier.fillMaxWidth().padding(vertical = 16.dp), !busy)
    }
}

/** The generate button with its price in coins; while not [enabled] a tap does nothing. */
@Composable
fun GenerateBar(price: Int, text: String?, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
    GradientButton(onClick = { if (enabled) onClick() }, modifier = modifier) {
        Text("${text.orEmpty()} · $price")
        Icon(painterResource(R.drawable.ic_coins), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Unspecified)
    }
}

/**
 * One input of the preset: its picked image, or its title and "Add photo" until one is picked; a required input the
 * validation marks is outlined in the accent colour. A tap asks for an image ([onPick] with the input's id).
 */
@Composable
fun StoryBoardInputImage(input: StoryBoardAdsBuilderInput, validation: DataValidationState?, picked: String?, onPick: (String) -> Unit) {
    val missing = input.required && picked == null && validation is ValidatingState &&
        ValidationFlag.REQUIRED in validation.validationFlags
    Box(
        Modifier.size(120.dp, 160.dp).clip(RoundedCornerShape(16.dp))
            .background(if (missing) Color(GlamColors.accent.toULong()) else card).clickable { onPick(input.id) },
        contentAlignment = Alignment.Center,
    ) {
        if (picked != null) {
            GlamAsyncImage(picked, Modifier.fillMaxSize(), ContentScale.Crop)
        } else {
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(8.dp)) {
                Text(input.title, color = Color.White, fontSize = 15.sp, textAlign = TextAlign.Center)
                Spacer(Modifier.height(4.dp))
                Text(stringResource(R.string.add_photo), color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
            }
        }
    }
}

/** A row of options (the storyboard's ratios, the ad's durations) with [selected] marked; a tap selects another. */
@Composable
fun AdsSelector(options: List<String>, selected: String?, onSelect: (String) -> Unit, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option -> FilterChip(option == selected, { onSelect(option) }, { Text(option) }) }
    }
}
