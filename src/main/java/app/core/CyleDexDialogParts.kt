package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.ui.components.GlamColors
import app.ui.components.GlamText
import app.valbeza.R
import app.valbeza.paywall.ContentDialog
import buttons.GlamButton
import coil.compose.SubcomposeAsyncImage
import hc.UiUtils

/** The app's dialog ([ContentDialog]) on a card of the given [shape]. */
@Composable
fun ContentDialog.dialog(onDismissRequest: () -> Unit, shape: Shape, content: @Composable () -> Unit) =
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = shape, color = Color(GlamColors.surface.toULong()), contentColor = Color.White) { content() }
    }

/** The group photos' "profile shared" dialog: the shared mark, its title and a Done button that closes it. */
@Composable
fun ProfileSharedContentDialog(onDismiss: () -> Unit) {
    Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(R.drawable.ic_shared), contentDescription = null)
        Spacer(modifier = Modifier.height(16.dp))
        GlamText(text = stringResource(R.string.shared_ai_profile), color = Color.White, fontSize = 21.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(24.dp))
        GlamButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
            GlamText(text = stringResource(R.string.done), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/** The app's async image as the group photos' rows call it on [UiUtils]: [loading] and [error] fill its place meanwhile. */
@Composable
fun UiUtils.Companion.GlamAsyncImage(
    imageUrl: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit,
    loading: @Composable () -> Unit = {}, error: @Composable () -> Unit = {},
) = SubcomposeAsyncImage(
    model = imageUrl, contentDescription = null, modifier = modifier, contentScale = contentScale,
    loading = { loading() }, error = { error() },
)
