package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import app.valbeza.paywall.ContentDialog
import coil.compose.SubcomposeAsyncImage

/** The palette's colours (app.ui.components.GlamColors, packed) as Colors, for the group-photo screens of this package. */
internal object GlamColors {
    val success = Color(app.ui.components.GlamColors.success.toULong())
    val surface = Color(app.ui.components.GlamColors.surface.toULong())
    val tertiary = Color(app.ui.components.GlamColors.tertiary.toULong())
    val background = Color(app.ui.components.GlamColors.background.toULong())
}

/** The app's async image with composable loading and error slots, as the group-photo rows call it. */
internal object UiUtils {
    @Composable
    fun GlamAsyncImage(
        imageUrl: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit,
        loading: @Composable () -> Unit = {}, error: @Composable () -> Unit = {},
    ) = SubcomposeAsyncImage(
        model = imageUrl, contentDescription = null, modifier = modifier, contentScale = contentScale,
        loading = { loading() }, error = { error() },
    )
}

/** The app's dialog ([ContentDialog]) on a card of the given [shape]. */
@Composable
internal fun ContentDialog.dialog(onDismissRequest: () -> Unit, shape: Shape, content: @Composable () -> Unit) =
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = shape, color = GlamColors.surface, contentColor = Color.White) { Box { content() } }
    }
