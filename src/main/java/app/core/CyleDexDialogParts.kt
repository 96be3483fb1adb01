package app.core

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import app.ui.components.GlamColors
import app.valbeza.paywall.ContentDialog
import coil.compose.SubcomposeAsyncImage
import hc.UiUtils

/** The app's dialog ([ContentDialog]) on a card of the given [shape]. */
@Composable
fun ContentDialog.dialog(onDismissRequest: () -> Unit, shape: Shape, content: @Composable () -> Unit) =
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = shape, color = Color(GlamColors.surface.toULong()), contentColor = Color.White) { content() }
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
