package app.chat.components

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.VideoContent
import app.domain.entities.Magic
import app.generation.state.GenerationState
import app.generation.state.Success
import app.ui.buttons.GradientButton
import app.ui.components.GlamAsyncImage
import app.valbeza.R

/** What a finished AI profile generation hands on: its result. */
typealias GameEvent = Magic

/**
 * The processing screen's finished state: the preview of [fileContent] (at [blurHashUrl] once it resolves) and the
 * continue button. The result of a [Success] is kept in [thumbnail]; continue hands it to [onGenerationFinished], or
 * ends with [onGenerationAiProfileFinished] while none is known.
 */
@Composable
fun GeneratingComposables(
    fileContent: VideoContent,
    generationState: GenerationState,
    thumbnail: MutableState<GameEvent?>,
    onGenerationFinished: (GameEvent?) -> Unit,
    onGenerationAiProfileFinished: () -> Unit,
    blurHashUrl: Uri?,
    onButtonShown: () -> Unit,
) {
    LaunchedEffect(generationState) {
        if (generationState is Success) thumbnail.value = generationState.magic
    }
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        GlamAsyncImage(
            (blurHashUrl ?: Uri.parse(fileContent.contentUrl)).toString(),
            Modifier.size(240.dp).clip(RoundedCornerShape(16.dp)),
            ContentScale.Crop,
        )
        Spacer(Modifier.height(24.dp))
        LaunchedEffect(Unit) { onButtonShown() }
        GradientButton(onClick = {
            val result = thumbnail.value
            if (result != null) onGenerationFinished(result) else onGenerationAiProfileFinished()
        }) {
            Text(stringResource(R.string.continue_text))
        }
    }
}
