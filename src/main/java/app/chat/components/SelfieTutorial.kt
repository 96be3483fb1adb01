package app.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * The selfie tutorial (app.ui.compose.DispatchLambda branch 16): the camera permission is asked for when it shows
 * ([onRequestPermission]), then its [message], the example photos ([examples], addresses), and [action] below them.
 */
@Composable
fun tutorial(onRequestPermission: () -> Unit, message: String, examples: List<*>, action: @Composable () -> Unit) {
    LaunchedEffect(Unit) { onRequestPermission() }
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = Color.White, fontSize = 17.sp, textAlign = TextAlign.Center)
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            examples.forEach { example ->
                AsyncImage(
                    model = example, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.weight(1f).aspectRatio(0.75f).clip(RoundedCornerShape(12.dp)),
                )
            }
        }
        action()
    }
}

/** One of the tutorial's do's (app.ui.compose3.TextFieldLambda case 2): a check mark, then [text]. */
@Composable
fun checkItem(text: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Check, contentDescription = null, tint = Color(0xFF4CAF50), modifier = Modifier.padding(end = 8.dp))
        Text(text, color = Color.White, fontSize = 15.sp)
    }
}

/**
 * The tutorial dialog's content for a magic item that takes a selfie (app.layout.ComposeLambda kind 2,
 * app.ui.compose2.ComposeDispatcher case 17), the composer passed by hand: what photo to pick, and a button that
 * closes it ([onDismiss]).
 */
fun selfieTutorial(onDismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    composehelp.call(composer) { tutorialMessage(app.valbeza.R.string.selfie_tutorial_message, onDismiss) }

/** The same for a magic item that takes a product photo (kind 2's other branches, ComposeDispatcher case 16). */
fun productTutorial(onDismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    composehelp.call(composer) { tutorialMessage(app.valbeza.R.string.product_tutorial_message, onDismiss) }

@Composable
private fun tutorialMessage(message: Int, onDismiss: Function0<*>) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(androidx.compose.ui.res.stringResource(message), color = Color.White, fontSize = 17.sp, textAlign = TextAlign.Center)
        androidx.compose.material3.Button(onClick = { onDismiss.invoke() }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(androidx.compose.ui.res.stringResource(app.valbeza.R.string.got_it))
        }
    }
}
