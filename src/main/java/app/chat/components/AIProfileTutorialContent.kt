package app.chat.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.GlamAsyncImage
import app.valbeza.R

/**
 * The AI profile tutorial's body: the example photo at [photoUrl], a skip button that goes back and the
 * continue button.
 */
@Composable
fun AIProfileTutorialContent(photoUrl: String, onContinueClick: () -> Unit, onBackClick: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth().weight(1f)) {
            GlamAsyncImage(photoUrl, Modifier.fillMaxSize(), ContentScale.Crop)
            SkipButton(onBackClick, Modifier.align(Alignment.TopEnd).padding(16.dp))
        }
        Button(onClick = onContinueClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.continue_text))
        }
    }
}
